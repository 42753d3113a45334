/*
 * Cancel handler for dialogs not titled Remove Ads; unlike PromptCancelListener it leaves
 * app.promptShowing unchanged and only reports a negative result.
 */
package com.lornetro.removeads;

import android.content.DialogInterface;

class PromptDismissListener implements DialogInterface.OnCancelListener {

    final AdPromptDialog dialog;
    
    PromptDismissListener(AdPromptDialog tab) {
    	this.dialog = tab;
    }

    @Override
	public void onCancel(DialogInterface dialog) {
    	this.dialog.resultListener.onPromptResult(this.dialog.title, this.dialog.itemIndex, false);
    }

}
