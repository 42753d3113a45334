/* Stand-in for Play services' Tag Manager settings reader: it names the containers' folder. */
package com.google.android.gms.c;

public class fe {
    private final String address;

    public fe(String address) {
        this.address = address;
    }

    /** The address containers are loaded from: a folder on this machine. */
    public String a() {
        return address;
    }
}
