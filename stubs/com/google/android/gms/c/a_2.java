/* Stand-in for Play services' Tag Manager container: a loaded resource and what came with it. */
package com.google.android.gms.c;

import android.content.Context;

import com.google.android.gms.internal.tr;

import java.util.Map;

public class a_2 {
    final Map<String, Object> dataLayer;
    final String containerId;
    final long lastRefreshTime;
    final tr resource;

    a_2(Context context, Map<String, Object> dataLayer, String containerId, long lastRefreshTime,
            tr resource) {
        this.dataLayer = dataLayer;
        this.containerId = containerId;
        this.lastRefreshTime = lastRefreshTime;
        this.resource = resource;
    }
}
