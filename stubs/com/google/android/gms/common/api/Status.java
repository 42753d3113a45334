/* Stand-in for Play services' Status (common.api): the outcome of a request, as a code. */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** Success. */
    public static final Status a = new Status(0, null, null);
    /** A failed request. */
    public static final Status c = new Status(13, "Error", null);
    /** The timer expired before a result came. */
    public static final Status d = new Status(15, "Timeout", null);

    private final int code;

    /** Only the code is kept; nothing here reads the message or the resolution. */
    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
    }

    public int getStatusCode() {
        return code;
    }
}
