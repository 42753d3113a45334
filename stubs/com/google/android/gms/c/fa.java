/* Stand-in for Play services' Tag Manager container saver. */
package com.google.android.gms.c;

interface fa {
    /** Records the container version in use. */
    void a(String version);
}
