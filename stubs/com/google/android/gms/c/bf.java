/* Stand-in for Play services' Tag Manager logger: writes to android.util.Log. */
package com.google.android.gms.c;

import android.util.Log;

class bf {
    static void a(String message) {
        Log.w("GoogleTagManager", message);
    }
}
