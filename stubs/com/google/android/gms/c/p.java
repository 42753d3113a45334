/* Stand-in for Play services' Tag Manager: it only holds the data layer handed to containers. */
package com.google.android.gms.c;

import java.util.HashMap;
import java.util.Map;

public class p {
    private final Map<String, Object> dataLayer = new HashMap<>();

    /** The data layer. */
    public Map<String, Object> a() {
        return dataLayer;
    }
}
