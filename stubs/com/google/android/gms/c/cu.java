/* Stand-in for Play services' Tag Manager default-container loader for one container id. */
package com.google.android.gms.c;

import android.content.Context;

class cu implements fb {
    cu(Context context, String containerId) {
    }
}
