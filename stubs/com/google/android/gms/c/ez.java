/* Stand-in for Play services' Tag Manager loader helper that ew builds; nothing uses it here. */
package com.google.android.gms.c;

class ez {
    ez(ew loader) {
    }
}
