package com.brivovio.lowcarb.downloadmanager;

/**
 * Default retry policy for requests that sets timeouts and allows a limited number of retries.
 */
public class DefaultRetryPolicy implements RetryPolicy {
	
	/** The current timeout in milliseconds. */
	private int mCurrentTimeoutMs;
	
	/** The current retry count. */
	private int mCurrentRetryCount;
	
	/** The maximum number of retries. */
	private final int mMaxNumRetries;
	
	/** The backoff multiplier for the policy. */
	private final float mBackoffMultiplier;
	
	/** The default timeout in milliseconds */
	private static final int DEFAULT_TIMEOUT_MS = 5000;

	/** The default number of retries */
	private static final int DEFAULT_MAX_RETRIES = 1;

	/** The default backoff multiplier */
	private static final float DEFAULT_BACKOFF_MULT = 1f;


	/**
	 * Constructs a new retry policy using the default timeouts.
	 */
	public DefaultRetryPolicy() {
	    this(DEFAULT_TIMEOUT_MS);
	}
	/**
	 * Constructs a new retry policy.
	 * @param initialTimeoutMs The initial timeout for the policy.
	 */
	private DefaultRetryPolicy(int initialTimeoutMs) {
		mCurrentTimeoutMs = initialTimeoutMs;
		mMaxNumRetries = DEFAULT_MAX_RETRIES;
		mBackoffMultiplier = DEFAULT_BACKOFF_MULT;
	}

	/**
	 * Returns the current timeout.
	 */
	@Override
	public int getCurrentTimeout() {
		return mCurrentTimeoutMs;
	}

	private boolean hasAttemptRemaining() {
		// With the default maximum of 1 this uses "<=", so one retry passes and the second throws.
		return mCurrentRetryCount <= mMaxNumRetries;
	}

	/**
	 * Prepares for the next retry by applying a backoff to the timeout.
	 */
	@Override
	public void retry() throws RetryError {
		mCurrentRetryCount++;
		// The default multiplier of 1 doubles the timeout, 5000 to 10000 ms. It grows even when
		// RetryError follows.
		mCurrentTimeoutMs += (mCurrentTimeoutMs * mBackoffMultiplier);
		if (!hasAttemptRemaining()) {
			throw new RetryError();
		}
	}

}
