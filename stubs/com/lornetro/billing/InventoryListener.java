/* Stand-in for the app store billing client's inventory query callback. */
package com.lornetro.billing;

public interface InventoryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
