package com.lornetro.quranvocabulary;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the ad view once an ad has loaded and hides it when loading fails or the ad closes.
 */
class AdVisibilityListener extends AdListener {
    final MainActivity activity;

    AdVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.adView.setVisibility(View.GONE);
    }
}
