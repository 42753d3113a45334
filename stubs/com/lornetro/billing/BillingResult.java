/* Stand-in for the app store billing client's result of a call: a response code (0 = OK) and a
   message. */
package com.lornetro.billing;

public class BillingResult {
    final int response;
    final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (response: " + response + ")";
    }
}
