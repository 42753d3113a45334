/* Stand-in for Play services' Tag Manager preview manager; it stays in its plain (NONE) mode. */
package com.google.android.gms.c;

class ce {
    private static final ce INSTANCE = new ce();

    static ce a() {
        return INSTANCE;
    }

    /** The preview mode. */
    cf b() {
        return cf.NONE;
    }

    /** The previewed container version; none here. */
    String c() {
        return null;
    }

    /** The previewed container id; none here. */
    String d() {
        return null;
    }
}
