/* Stand-in for the app store billing client's record of a purchase. */
package com.lornetro.billing;

public class Purchase {
    final String sku;
    final String developerPayload;

    Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
