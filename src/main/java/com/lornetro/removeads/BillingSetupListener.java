package com.lornetro.removeads;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.SetupListener;

class BillingSetupListener implements SetupListener {

    final RemoveAdsActivity activity;

    BillingSetupListener(RemoveAdsActivity act) {
    	this.activity = act;
    }

	@Override
	public void onSetupFinished(BillingResult result) {
		Log.d(RemoveAdsActivity.TAG, "Setup finished.");

		if (!result.isSuccess()) {
			this.activity.showAlert("Problem setting up in-app billing");
			return;
		}

		// Have we been disposed of in the meantime? If so, quit.
		if (this.activity.billingHelper == null)
			return;

		// IAB is fully set up. Now, let's get an inventory of stuff we own.
		Log.d(RemoveAdsActivity.TAG, "Setup successful. Querying inventory.");
		this.activity.setupSuccessful = true;
		if (this.activity.setupSuccessful)
			this.activity.billingHelper.queryInventoryAsync(this.activity.inventoryListener);
	}

}
