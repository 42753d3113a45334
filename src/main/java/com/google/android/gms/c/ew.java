/*
 * Loads a tag container over the network and delivers it as this result holder's value. The
 * constructor falls back to the main looper when none is given and, when e() matches this
 * container id, passes a version string from ce to b(String). a(String) sends a load request
 * through k with an ex callback; ex builds the loaded result, stores it in l and sets it as the
 * result. b(Status) returns l once it is set, or otherwise wraps the status in a new failed
 * result.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.qs;
import com.google.android.gms.internal.qt;
import com.google.android.gms.internal.tb;

public class ew extends com.google.android.gms.common.api.a_2 {
    private final ch e;
    final Context g;
    final String i;
    private final int f;
    private fb j;
    private fa o;
    private tb k;
    final p h;
    private final qs b;
    private String n;
    private com.google.android.gms.internal.de m;
    private final ez c;
    volatile et l;
    final Looper d;

    ew(Context context, p settings, Looper looper, String containerId, int requestedVersion,
                    fb defaultsLoader, fa saver, tb requester, qs cache, ch tagManager) {
        // The super call and the field d use the same fallback, so the base class and d always
        // refer to the same looper.
        super(looper == null ? Looper.getMainLooper() : looper);
        this.g = context;
        this.h = settings;
        this.d = looper == null ? Looper.getMainLooper() : looper;
        this.i = containerId;
        this.f = requestedVersion;
        this.j = defaultsLoader;
        this.o = saver;
        this.k = requester;
        this.c = new ez(this);
        this.m = new com.google.android.gms.internal.de();
        this.b = cache;
        this.e = tagManager;
        // By this point o has already been assigned, so the version passed to b(String) is also
        // forwarded to o during construction.
        if (this.e()) {
            this.b(ce.a().c());
        }
    }

    public ew(Context context, p settings, Looper looper, String containerId,
                              int requestedVersion, fe apiReader) {
        this(context, settings, looper, containerId, requestedVersion,
                new cu(context, containerId),
                new cp(context, containerId, apiReader),
                new tb(context), qt.c(),
                new be(30, 900000L, 5000L, "refreshing", qt.c()));
        // Runs after the chained constructor has created k, so the value from apiReader.a()
        // reaches the tb instance built above.
        this.k.a(apiReader.a());
    }

    private boolean e() {
        ce manager = ce.a();
        // Both conditions must hold: the mode from ce is CONTAINER or CONTAINER_DEBUG, and ce's id
        // equals i. Because equals is called on i, containerId must not be null.
        return (manager.b() == cf.CONTAINER || manager.b() == cf.CONTAINER_DEBUG) &&
                this.i.equals(manager.d());
    }

    @Override
    protected com.google.android.gms.common.api.p a(Status status) {
        return this.b(status);
    }

    public void a(String defaultTagId) {
        // -1 requests no particular version: f = 3 sends 3, while f = -1 sends null.
        Integer version = this.f != -1 ? Integer.valueOf(this.f) : null;
        this.k.a(this.i, version, defaultTagId, new ex(this, defaultTagId));
    }

    protected g b(Status status) {
        et result;
        // l is volatile and written from the ex callback. Once it is set, every status, failures
        // included, returns the loaded result.
        if (this.l != null) {
            result = this.l;
        } else {
            // Status.d is compared by reference. It only adds a log line, and the result is still
            // new et(status).
            if (status == Status.d) {
                bf.a("timer expired: setting result to failure");
            }

            result = new et(status);
        }

        return result;
    }

    /**
     * Synchronized so that n and the forward to o are updated together. When o is null, only n
     * changes.
     */
    synchronized void b(String version) {
        this.n = version;
        if (this.o != null) {
            this.o.a(version);
        }
    }
}
