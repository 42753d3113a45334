/*
 * Runs when the Remove Ads dialog is cancelled instead of answered by a button: it clears the
 * application's promptShowing flag, then reports a negative result.
 */
package com.lornetro.removeads;

import android.content.DialogInterface;

class PromptCancelListener implements DialogInterface.OnCancelListener {

    final AdPromptDialog dialog;
    
	PromptCancelListener(AdPromptDialog tab) {
    	this.dialog = tab;
    }

    @Override
	public void onCancel(DialogInterface dialog) {
    	this.dialog.app.promptShowing = false;
    	this.dialog.resultListener.onPromptResult(this.dialog.title, this.dialog.itemIndex, false);
    }
}
