package com.lornetro.removeads;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.Inventory;
import com.lornetro.billing.InventoryListener;
import com.lornetro.billing.Purchase;

// Listener that's called when we finish querying the items and subscriptions we own
class InventoryQueryListener implements InventoryListener {

    final RemoveAdsActivity activity;

    InventoryQueryListener(RemoveAdsActivity act) {
    	this.activity = act;
    }

    @Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {

        Log.d(RemoveAdsActivity.TAG, "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (this.activity.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            return;
        }

        Log.d(RemoveAdsActivity.TAG, "Query inventory was successful.");

        /*
            * Check whether the unlock item is already owned. See verifyPurchase().
            */
        Purchase unlockItem = inventory.getPurchase("sku_unlock");
        this.activity.subscribed = (unlockItem != null && this.activity.verifyPurchase(unlockItem));

        Log.d(RemoveAdsActivity.TAG, "Kalmas " + (this.activity.subscribed ? "Locked" : "Unlocked"));
        if (this.activity.subscribed)
        {

        	this.activity.showToast("Already Purchased");
            
            this.activity.unlockApp();
        }
    }
}
