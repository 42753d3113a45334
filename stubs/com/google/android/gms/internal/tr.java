/* Stand-in for Play services' Tag Manager container resource: the text of a container file. */
package com.google.android.gms.internal;

public class tr {
    final String text;

    tr(String text) {
        this.text = text;
    }
}
