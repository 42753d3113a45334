/* Stand-in for the app store's billing client. There is no store here, so it answers unpaid:
   setup succeeds, the inventory owns nothing, and a purchase flow ends with a failure and no
   purchase. Answers are posted to the main looper; after dispose() they are dropped. The key is
   taken and not checked. Only code in this package (tests) can make it answer paid, through
   owned and paidFlow. */
package com.lornetro.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    /** Purchases the inventory reports as owned; empty unless a test adds one. */
    static final List<Purchase> owned = new ArrayList<>();
    /** Whether a purchase flow ends paid; false unless a test sets it. */
    static boolean paidFlow;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;
    private Flow pending;

    /** A purchase flow that has been launched and not yet ended. */
    private static final class Flow {
        final String sku;
        final int requestCode;
        final PurchaseListener listener;
        final String payload;

        Flow(String sku, int requestCode, PurchaseListener listener, String payload) {
            this.sku = sku;
            this.requestCode = requestCode;
            this.listener = listener;
            this.payload = payload;
        }
    }

    public BillingHelper(Context context, String publicKey) {
    }

    public void startSetup(final SetupListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(new BillingResult(0, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final InventoryListener listener) {
        final Inventory inventory = new Inventory(owned);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), inventory);
            }
        });
    }

    /** Starts a purchase flow; with no store to pay, it ends on the main looper. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   PurchaseListener listener, String payload) {
        final Flow flow = new Flow(sku, requestCode, listener, payload);
        pending = flow;
        post(new Runnable() {
            @Override
            public void run() {
                if (pending == flow) {
                    endFlow();
                }
            }
        });
    }

    /** Ends the pending flow if the result is for its request; returns whether it was. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (disposed || pending == null || pending.requestCode != requestCode) {
            return false;
        }
        endFlow();
        return true;
    }

    public void dispose() {
        disposed = true;
        pending = null;
    }

    private void endFlow() {
        Flow flow = pending;
        pending = null;
        if (paidFlow) {
            flow.listener.onPurchaseFinished(new BillingResult(0, "Success"),
                    new Purchase(flow.sku, flow.payload));
        } else {
            flow.listener.onPurchaseFinished(new BillingResult(6, "Purchase not completed"), null);
        }
    }

    private void post(final Runnable answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!disposed) {
                    answer.run();
                }
            }
        });
    }
}
