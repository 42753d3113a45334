/* Stand-in for Play services' Result interface (common.api): anything that carries a Status. */
package com.google.android.gms.common.api;

public interface p {
    Status getStatus();
}
