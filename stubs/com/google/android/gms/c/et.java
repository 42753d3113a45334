/* Stand-in for Play services' Tag Manager container holder: its status and loaded container. */
package com.google.android.gms.c;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

public class et implements g {
    private final Status status;
    private final a_2 container;

    /** A holder without a container. */
    et(Status status) {
        this.status = status;
        this.container = null;
    }

    /** A loaded holder. */
    et(p tagManager, Looper looper, a_2 container, ey refresher) {
        this.status = Status.a;
        this.container = container;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** The loaded container, or null. */
    public a_2 getContainer() {
        return container;
    }
}
