/* Stand-in for Play services' Tag Manager preview modes. */
package com.google.android.gms.c;

enum cf {
    NONE, CONTAINER, CONTAINER_DEBUG
}
