/* Stand-in for Play services' clock interface; nothing here reads the time from it. */
package com.google.android.gms.internal;

public interface qs {
}
