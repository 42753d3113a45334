/* Stand-in for Play services' Tag Manager container saver for one id; it keeps the version. */
package com.google.android.gms.c;

import android.content.Context;

class cp implements fa {
    private String version;

    cp(Context context, String containerId, fe settingsReader) {
    }

    @Override
    public void a(String version) {
        this.version = version;
    }
}
