/*
 * Positive-button handler for dialogs not titled Remove Ads; it only forwards a positive result
 * and leaves promptShowing untouched.
 */
package com.lornetro.removeads;

import android.content.DialogInterface;

class PromptConfirmListener implements DialogInterface.OnClickListener {

	final AdPromptDialog dialog;

	PromptConfirmListener(AdPromptDialog tab) {
		this.dialog = tab;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.resultListener.onPromptResult(dialog.title, dialog.itemIndex, true);
	}

}
