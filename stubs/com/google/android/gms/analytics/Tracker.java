/* Stand-in for the analytics service's tracker: each hit is written to the log under the tag
   "Analytics", one line per hit ("event <category> <action>" or "screen <name>"). */
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {
    static final String TAG = "Analytics";

    public void sendEvent(String category, String action) {
        Log.i(TAG, "event " + category + " " + action);
    }

    public void sendScreen(String screenName) {
        Log.i(TAG, "screen " + screenName);
    }
}
