/* Stand-in for Play services' Tag Manager load callback. */
package com.google.android.gms.internal;

public interface td {
    void a(tk response);
}
