/*
 * Handles the response to ew's container load: a failure or missing container sets a failed result
 * on the loader, and a success stores a new et in the loader's l and sets it as the result.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.td;
import com.google.android.gms.internal.tk;
import com.google.android.gms.internal.tr;

class ex implements td {
    final ew b;
    final String a;

    ex(ew loader, String v){
        this.b = loader;
        this.a = v;
    }

    @Override
    public void a(tk loadResponse) {
        // The status is compared to Status.a by reference. Any other status becomes a failed
        // result built from Status.c.
        if (loadResponse.b() != Status.a) {
            bf.a("Load request failed for the container " + this.b.i);
            this.b.a(this.b.b(Status.c));
        } else {
            tr container = loadResponse.a().e();
            if (container == null) {
                bf.a("Response doesn't have the requested container");
                // Code 8 carries this message when the response holds no container.
                this.b.a(this.b.b(new Status(8, "Response doesn't have the requested container", null)));
            } else {
                long updateInterval = loadResponse.a().f();
                // l is assigned before a(...) is called, so a later b(Status) on the loader
                // returns this same object instead of a failure.
                this.b.l = new et(b.h, b.d,
                        new a_2(b.g, b.h.a(), b.i, updateInterval, container),
                        new ey(this));
                this.b.a(b.l);
            }
        }
    }
}
