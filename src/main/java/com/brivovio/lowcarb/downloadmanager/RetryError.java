/*
 * CHECKED, PACKAGE-PRIVATE EXCEPTION WITH A FIXED MESSAGE, DECLARED BY RETRYPOLICY.RETRY.
 */
package com.brivovio.lowcarb.downloadmanager;

@SuppressWarnings("serial")
class RetryError extends Exception{
	
	public RetryError() {
		super("Maximum retry exceeded");
	}
	
}
