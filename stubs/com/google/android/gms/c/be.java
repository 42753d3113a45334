/* Stand-in for Play services' Tag Manager token-bucket rate limiter; nothing is limited here. */
package com.google.android.gms.c;

import com.google.android.gms.internal.qs;

class be implements ch {
    be(int maxTokens, long refillMillis, long minIntervalMillis, String name, qs clock) {
    }
}
