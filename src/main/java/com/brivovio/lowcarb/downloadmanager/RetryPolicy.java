/*
 * GIVES A CURRENT TIMEOUT VALUE AND A RETRY STEP THAT CAN THROW RETRYERROR.
 */
package com.brivovio.lowcarb.downloadmanager;

public interface RetryPolicy {
	
	public int getCurrentTimeout();
    
    public  void retry() throws RetryError;
}
