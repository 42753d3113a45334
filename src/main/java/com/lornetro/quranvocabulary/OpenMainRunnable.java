/*
 * Posted task that starts MainActivity from the splash screen and finishes the splash activity so
 * back does not return to it.
 */
package com.lornetro.quranvocabulary;

import android.content.Intent;

class OpenMainRunnable implements Runnable {
    final SplashActivity activity;

    OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
