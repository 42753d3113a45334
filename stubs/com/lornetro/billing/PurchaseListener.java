/* Stand-in for the app store billing client's purchase flow callback. */
package com.lornetro.billing;

public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
