/* Stand-in for the Facebook SDK's app events logger: activateApp and deactivateApp each writes one line to the log under the tag "Facebook" ("activate <package>" or
   "deactivate <package>"). */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger {
    static final String TAG = "Facebook";

    public static void activateApp(Context context) {
        Log.i(TAG, "activate " + context.getPackageName());
    }

    public static void deactivateApp(Context context) {
        Log.i(TAG, "deactivate " + context.getPackageName());
    }
}
