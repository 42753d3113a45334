/* Stand-in for a Play services helper that the Tag Manager loader builds; unused here. */
package com.google.android.gms.internal;

public class de {
}
