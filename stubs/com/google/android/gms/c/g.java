/* Stand-in for Play services' Tag Manager container holder interface: a result with a status. */
package com.google.android.gms.c;

public interface g extends com.google.android.gms.common.api.p {
}
