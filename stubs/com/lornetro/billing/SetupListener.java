/* Stand-in for the app store billing client's setup callback. */
package com.lornetro.billing;

public interface SetupListener {
    void onSetupFinished(BillingResult result);
}
