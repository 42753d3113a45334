/*
 * Remove button handler: it posts the dismiss task with a 500 ms delay and reports a positive
 * result, which in RemoveAdsActivity starts the purchase. It then clears the application's
 * promptShowing flag.
 */
package com.lornetro.removeads;

import android.content.DialogInterface;
import android.os.Handler;

class PromptPositiveListener implements DialogInterface.OnClickListener {

	final AdPromptDialog dialog;

	PromptPositiveListener(AdPromptDialog tab) {
		this.dialog = tab;
	}

	public void onClick(DialogInterface dialogInterface, int i) {

		new Handler().postDelayed(dialog.createDismissTask(), 500);
		dialog.resultListener.onPromptResult(dialog.title, dialog.itemIndex, true);
		dialog.app.promptShowing = false;

	}

}
