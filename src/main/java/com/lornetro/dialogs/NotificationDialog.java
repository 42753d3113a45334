package com.lornetro.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lornetro.notifications.NotificationScheduler;
import com.lornetro.preferences.AppSettings;

/**
 * Turns the daily notification on or off.
 */
public class NotificationDialog {

    private final Context context;

    public NotificationDialog(Context context) {
        this.context = context;
    }

    public void show() {
        final AppSettings prefs = new AppSettings(context);
        // Item positions match the stored flag: 0 on, 1 off.
        new AlertDialog.Builder(context)
                .setTitle("Notification")
                .setSingleChoiceItems(new CharSequence[] { "On", "Off" },
                        prefs.getNotificationFlag(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                prefs.setNotificationFlag(which);
                                // Off keeps the alarm; the receiver posts nothing while the flag
                                // is 1.
                                if (which == 0) {
                                    new NotificationScheduler(context).schedule();
                                }
                                dialog.dismiss();
                            }
                        })
                .show();
    }
}
