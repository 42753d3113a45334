/* Stand-in for Play services' Tag Manager default-container loader. */
package com.google.android.gms.c;

interface fb {
}
