package com.lornetro.quranvocabulary;

import android.view.View;

/**
 * Shows the ad view through a() and hides it through a(int) and c(). b() only calls the
 * superclass.
 */
class AdVisibilityListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    AdVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        super.c();
        activity.adView.setVisibility(View.GONE);
    }
}
