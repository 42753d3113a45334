/* Stand-in for Play services' Tag Manager container holder: its status. */
package com.google.android.gms.c;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

public class et implements g {
    private final Status status;

    /** A holder without a container. */
    et(Status status) {
        this.status = status;
    }

    /** A loaded holder. */
    et(p tagManager, Looper looper, a_2 container, ey refresher) {
        this.status = Status.a;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
