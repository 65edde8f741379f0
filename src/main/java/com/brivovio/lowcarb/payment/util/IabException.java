package com.brivovio.lowcarb.payment.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
class IabException extends Exception {
    /**
     * Set once at construction. getResult returns this same result.
     */
    private final IabResult mResult;

    /**
     * Instantiates the class.
     *
     * @param r  Result
     */
    private IabException(IabResult r) {
        // Same as the two-argument form, with no cause attached.
        this(r, null);
    }

    /**
     * Instantiates the class.
     *
     * @param response  Response
     * @param message   Message
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    /**
     * Instantiates the class.
     *
     * @param r      Result
     * @param cause  Cause
     */
    private IabException(IabResult r, Exception cause) {
        // The exception message comes from the result, so getMessage matches the result's message.
        super(r.getMessage(), cause);
        mResult = r;
    }

    /**
     * Instantiates the class.
     *
     * @param response  Response
     * @param message   Message
     * @param cause  Cause
     */
    public IabException(int response, String message, Exception cause) {
        // Use this form to keep the underlying exception as the cause.
        this(new IabResult(response, message), cause);
    }

    /**
     * Gets the result.
     *
     * @return <code>IabResult</code>
     */
    public IabResult getResult() { return mResult; }

}
