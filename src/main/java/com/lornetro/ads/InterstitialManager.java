package com.lornetro.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial loaded and shows it over the activity given to the latest
 * getInstance call.
 */
public class InterstitialManager {
    private static InterstitialManager instance;
    private final InterstitialAd interstitial = new InterstitialAd();
    private Context context;

    private InterstitialManager() {
        interstitial.load();
    }

    public static InterstitialManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        instance.context = context;
        return instance;
    }

    /** Shows the interstitial if it is loaded, then loads the next one. */
    public void show() {
        if (interstitial.isLoaded() && context instanceof Activity) {
            interstitial.show((Activity) context);
            interstitial.load();
        }
    }
}
