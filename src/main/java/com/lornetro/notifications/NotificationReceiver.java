package com.lornetro.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.lornetro.preferences.AppSettings;
import com.lornetro.preferences.DatabaseHelper;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;

import java.util.Random;

/**
 * Posts the daily notification naming a random category; tapping it opens that category's words.
 */
public class NotificationReceiver extends BroadcastReceiver {

    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings prefs = new AppSettings(context);
        // Flag 1 means the user turned notifications off.
        if (prefs.getNotificationFlag() != 0) {
            return;
        }
        Cursor cursor = new DatabaseHelper(context).getCategories();
        if (cursor == null || cursor.getCount() == 0) {
            return;
        }
        // Columns: 0 id, 1 name, 2 translated name; language 0 uses the name, any other value the
        // translated name, as OpenCategoryListener does.
        cursor.moveToPosition(new Random().nextInt(cursor.getCount()));
        int categoryId = cursor.getInt(0);
        String categoryName = cursor.getString(prefs.getLanguage() == 0 ? 1 : 2);
        cursor.close();

        // MainActivity.handleNotificationIntent reads these extras and opens the word list.
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtra("cat_id", categoryId);
        openIntent.putExtra("cat_name", categoryName);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(categoryName)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
