/* Stand-in for the Facebook SDK's initializer: a(Context) does nothing here. */
package com.facebook;

import android.content.Context;

public final class s {
    public static void a(Context context) {
    }
}
