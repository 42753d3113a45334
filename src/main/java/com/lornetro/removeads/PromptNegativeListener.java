/*
 * Close or Exit button handler: it reports a negative result first. When the application is set to
 * exit on close, it posts the dismiss task and finishes the activity held in
 * MainActivity.instance. promptShowing is cleared on both paths.
 */
package com.lornetro.removeads;

import android.content.DialogInterface;
import android.os.Handler;

import com.lornetro.quranvocabulary.MainActivity;

class PromptNegativeListener implements DialogInterface.OnClickListener {

	final AdPromptDialog dialog;

	PromptNegativeListener(AdPromptDialog tab) {
		this.dialog = tab;
	}

	public void onClick(DialogInterface dialogInterface, int i) {

		dialog.resultListener.onPromptResult(dialog.title, dialog.itemIndex, false);
		if(dialog.app.exitOnClose)
		{
			new Handler().postDelayed(dialog.createDismissTask(), 500);
			MainActivity.instance.finish();

		}
		dialog.app.promptShowing = false;

	}

}
