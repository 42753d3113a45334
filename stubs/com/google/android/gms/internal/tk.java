/* Stand-in for Play services' Tag Manager load response: a status and, on success, what loaded. */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public class tk {
    private final Status status;
    private final Loaded loaded;

    tk(Status status, Loaded loaded) {
        this.status = status;
        this.loaded = loaded;
    }

    public Status b() {
        return status;
    }

    /** The loaded part, or null on failure. */
    public Loaded a() {
        return loaded;
    }

    /** What a successful load brought. */
    public static class Loaded {
        private final tr container;
        private final long refreshTime;

        Loaded(tr container, long refreshTime) {
            this.container = container;
            this.refreshTime = refreshTime;
        }

        /** The container, or null when the answer lacked it. */
        public tr e() {
            return container;
        }

        public long f() {
            return refreshTime;
        }
    }
}
