/*
 * Reads and writes a single boolean in the private "purchase" preferences file; a fresh install
 * reads false.
 */
package com.lornetro.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the remove-ads purchase was made.
 */
public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    public boolean isPurchased() {
        return prefs.getBoolean("purchased", false);
    }

    public void setPurchased(boolean purchased) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        prefs.edit().putBoolean("purchased", purchased).apply();
    }
}
