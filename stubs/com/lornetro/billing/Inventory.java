/* Stand-in for the app store billing client's inventory: the purchases the user owns. */
package com.lornetro.billing;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    final List<Purchase> purchases;

    Inventory(List<Purchase> purchases) {
        this.purchases = new ArrayList<>(purchases);
    }

    /** The owned purchase of the given item, or null. */
    public Purchase getPurchase(String sku) {
        for (Purchase purchase : purchases) {
            if (purchase.getSku().equals(sku)) {
                return purchase;
            }
        }
        return null;
    }
}
