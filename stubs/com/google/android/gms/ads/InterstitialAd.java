/* Stand-in for the ad SDK's interstitial ad: there is no ad server, so a load succeeds at once
   and showing it opens a plain placeholder dialog (a solid colour and the word "Ad"). */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private boolean loaded;

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the placeholder over the given activity; the ad is used up. */
    public void show(Activity activity) {
        loaded = false;
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
