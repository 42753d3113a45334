/*
 * Builds and shows an alert dialog whose button and cancel handlers report back through a
 * PromptResultListener, passing the stored title, item index and whether the answer was positive.
 * The constructor sets the shared cancel label from the application's exit setting. show() then
 * picks a handler set by title, and each handler class reads this object's package-private fields
 * directly.
 */
package com.lornetro.removeads;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.lornetro.preferences.GlobalClass;

public class AdPromptDialog {

	String title;
	Context context;
	int itemIndex = 0;
	String[] items;
	PromptResultListener resultListener;
	String positiveText = "";
	String secondaryText = "";
	/**
	 * Static, so all instances share one value; each constructor overwrites it with Exit or Close,
	 * and it reads Cancel only before the first construction.
	 */
	public static String cancelLabel = "Cancel";
	String message = "";
	GlobalClass app;

	public AdPromptDialog(Context context, String strTitle, String message, String[] arrItems, int index, PromptResultListener resultListener, String positiveText, String secondaryText) {
		super();
		this.title = strTitle;
		this.items = arrItems;
		this.context = context;
		// Stored one less than the argument: RemoveAdsActivity passes 0, so listeners receive -1.
		this.itemIndex = index-1;
		this.resultListener = resultListener;
		this.positiveText = positiveText;
		this.secondaryText = secondaryText;
		this.message = message;

		app = (GlobalClass)context.getApplicationContext();
		if(app.exitOnClose)
		{
			cancelLabel = "Exit";
		}
		else
		{
			cancelLabel = "Close";
		}
	}

	final Runnable createDismissTask() {
        return new PromptDismissTask(this);
    }
	public void show() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		// Only a Remove Ads title gets a negative button and handlers that clear
		// app.promptShowing; any other title gets a single confirm button.
		if (title.equals("Remove Ads"))
		{
			dialog
			.setCancelable(true)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(positiveText, new PromptPositiveListener(this))
			.setNegativeButton(cancelLabel, new PromptNegativeListener(this))
			.setOnCancelListener(new PromptCancelListener(this));
		}
		else
		{
			dialog
			.setCancelable(true)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(positiveText, new PromptConfirmListener(this))
			.setOnCancelListener(new PromptDismissListener(this));
		}
		dialog.show();
	}

}
