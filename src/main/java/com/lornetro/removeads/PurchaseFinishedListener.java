/*
 * Receives the outcome of the purchase flow that RemoveAdsActivity launched, and every path ends
 * by finishing the activity. flowInProgress is cleared first so a later purchase can be launched.
 * Each early exit (disposed helper, failed result, rejected purchase) also clears
 * PurchaseInProgress, which re-enables the back button. A verified sku_unlock purchase marks the
 * activity subscribed, shows a toast and calls unlockApp, which stores the purchase and sets
 * RESULT_OK.
 */
package com.lornetro.removeads;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.Purchase;
import com.lornetro.billing.PurchaseListener;

class PurchaseFinishedListener implements PurchaseListener {

    final RemoveAdsActivity activity;

    PurchaseFinishedListener(RemoveAdsActivity act) {
    	this.activity = act;
    }

    @Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        Log.d(RemoveAdsActivity.TAG, "Purchase finished: " + result + ", purchase: " + purchase);

        // if we were disposed of in the meantime, quit.
        this.activity.flowInProgress = false;
        // A null helper means onDestroy already disposed of it, so no further billing work is
        // attempted.
        if (this.activity.billingHelper == null)
        {
            this.activity.PurchaseInProgress = false;
            this.activity.finish();
            return;
        }

        if (result.isFailure()) {
        	this.activity.PurchaseInProgress = false;
            this.activity.finish();
            return;
        }

        if (!this.activity.verifyPurchase(purchase)) {
            this.activity.PurchaseInProgress = false;
            this.activity.finish();
            return;
        }

        Log.d(RemoveAdsActivity.TAG, "Purchase successful.");

        // Any other SKU skips unlocking and only reaches the shared cleanup below.
        if (purchase.getSku().equals("sku_unlock")) {
            // bought the premium upgrade!
            Log.d(RemoveAdsActivity.TAG, "Purchased.");
            this.activity.subscribed = true;
            this.activity.showToast("Purchase Successful");
            this.activity.unlockApp();
            this.activity.finish();
        }
        this.activity.PurchaseInProgress = false;
        this.activity.finish();
    }
}
