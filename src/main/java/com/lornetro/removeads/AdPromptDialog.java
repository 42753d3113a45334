package com.lornetro.removeads;

import android.content.Context;
import android.support.v7.a.ab;

import com.lornetro.preferences.GlobalClass;

public class AdPromptDialog {

	String title;
	Context context;
	int itemIndex = 0;
	String[] items;
	PromptResultListener resultListener;
	String positiveText = "";
	String secondaryText = "";
	public static String cancelLabel = "Cancel";
	String message = "";
	GlobalClass app;

	public AdPromptDialog(Context context, String strTitle, String message, String[] arrItems, int index, PromptResultListener resultListener, String positiveText, String secondaryText) {
		super();
		this.title = strTitle;
		this.items = arrItems;
		this.context = context;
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
		ab dialog = new ab(context);
		if (title.equals("Remove Ads"))
		{
			dialog
			.a(true)
			.a(title)
			.b(message)
			.a(positiveText, new PromptPositiveListener(this))
			.b(cancelLabel, new PromptNegativeListener(this))
			.a(new PromptCancelListener(this));
		}
		else
		{
			dialog
			.a(true)
			.a(title)
			.b(message)
			.a(positiveText, new PromptConfirmListener(this))
			.a(new PromptDismissListener(this));
		}
		dialog.c();
	}

}
