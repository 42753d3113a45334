/*
 * Lazily created singleton wrapping one Tracker. getInstance ignores its context argument, and
 * every call after the first returns the same object, so all screens report through one tracker.
 */
package com.lornetro.preferences;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

/**
 * Hands each event and screen view to the analytics tracker.
 */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;
    private final Tracker tracker = new Tracker();

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void sendEvent(String category, String action) {
        tracker.sendEvent(category, action);
    }

    public void trackScreen(String screenName) {
        tracker.sendScreen(screenName);
    }
}
