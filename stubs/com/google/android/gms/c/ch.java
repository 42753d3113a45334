/* Stand-in for Play services' Tag Manager rate limiter. */
package com.google.android.gms.c;

interface ch {
}
