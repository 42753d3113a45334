/*
 * Typed accessors over the private "settings" preferences file, one key per setting. Each getter
 * supplies the value a fresh install sees.
 */
package com.lornetro.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings: launch count, notification flag (0 = on), calibration overlay, learn mode and
 * language (0 = English, 1 = Urdu).
 */
public class AppSettings {
    private final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void setLaunchCount(int count) {
        prefs.edit().putInt("launch_count", count).apply();
    }

    /**
     * NotificationReceiver posts only when this is exactly 0. NotificationDialog stores the picked
     * item position here, 0 or 1.
     */
    public int getNotificationFlag() {
        return prefs.getInt("notification_flag", 0);
    }

    public void setNotificationFlag(int flag) {
        prefs.edit().putInt("notification_flag", flag).apply();
    }

    public boolean shouldShowCalibration() {
        // Defaults to true, so the calibration overlay is wanted until false is stored.
        return prefs.getBoolean("show_calibration", true);
    }

    public void setShowCalibration(boolean show) {
        prefs.edit().putBoolean("show_calibration", show).apply();
    }

    /** Learn mode on shows every meaning in the word list. */
    public boolean isLearnMode() {
        return prefs.getBoolean("learn_mode", false);
    }

    public void setLearnMode(boolean learnMode) {
        prefs.edit().putBoolean("learn_mode", learnMode).apply();
    }

    /**
     * Defaults to 0. NotificationReceiver uses the name column for 0 and the translated column for
     * any other value.
     */
    public int getLanguage() {
        return prefs.getInt("language", 0);
    }

    public void setLanguage(int language) {
        prefs.edit().putInt("language", language).apply();
    }
}
