/* Stand-in for Play services' pending-result base (common.api): keeps the first result set. */
package com.google.android.gms.common.api;

import android.os.Looper;

public abstract class a_2 {
    private p result;

    /** Results are set on the caller's thread here; the looper is taken for the callers' sake. */
    protected a_2(Looper looper) {
    }

    /** The result to give for a status when no other result came. */
    protected abstract p a(Status status);

    /** Sets the result once; later calls are ignored. */
    public final synchronized void a(p result) {
        if (this.result == null) {
            this.result = result;
        }
    }

    /** The result set so far, or null. */
    public final synchronized p getResult() {
        return result;
    }
}
