package com.lornetro.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the daily alarm that makes NotificationReceiver post a category notification.
 */
public class NotificationScheduler {

    private final Context context;

    public NotificationScheduler(Context context) {
        this.context = context;
    }

    public void schedule() {
        Intent intent = new Intent(context, NotificationReceiver.class);
        // The same request code and FLAG_UPDATE_CURRENT replace any earlier alarm, so rescheduling
        // at every launch keeps a single one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm is a day away, so scheduling does not post a notification at once.
        alarmManager.setRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
