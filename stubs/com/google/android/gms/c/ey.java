/* Stand-in for Play services' Tag Manager container refresher; nothing refreshes here. */
package com.google.android.gms.c;

class ey {
    ey(ex callback) {
    }
}
