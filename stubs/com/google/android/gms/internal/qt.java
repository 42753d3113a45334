/* Stand-in for Play services' default clock. */
package com.google.android.gms.internal;

public final class qt implements qs {
    private static final qt INSTANCE = new qt();

    private qt() {
    }

    /** The default clock. */
    public static qs c() {
        return INSTANCE;
    }
}
