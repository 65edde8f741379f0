/*
 * Stand-in for the old in-app billing helper's result (billing service; no store in this host):
 * a response code with a message, as the app's payment screens read it.
 */
package com.brivovio.lowcarb.payment.util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() { return response; }

    public String getMessage() { return message; }

    public boolean isSuccess() { return response == IabHelper.BILLING_RESPONSE_RESULT_OK; }

    public boolean isFailure() { return !isSuccess(); }
}
