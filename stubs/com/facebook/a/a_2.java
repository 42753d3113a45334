/* Stand-in for the Facebook SDK's app events logger: a(Context) activated, b(Context)
   deactivated; each writes one line to the log under the tag "Facebook" ("activate <package>" or
   "deactivate <package>"). */
package com.facebook.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {
    static final String TAG = "Facebook";

    public static void a(Context context) {
        Log.i(TAG, "activate " + context.getPackageName());
    }

    public static void b(Context context) {
        Log.i(TAG, "deactivate " + context.getPackageName());
    }
}
