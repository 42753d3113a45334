/* Stand-in for the ad SDK's ad listener: a() loaded, a(int) failed, b() opened, c() closed. */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }
}
