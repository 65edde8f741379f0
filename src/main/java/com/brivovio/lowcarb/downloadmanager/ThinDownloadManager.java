/*
 * OWNS ONE DOWNLOADREQUESTQUEUE, BUILT FROM THE NETWORK ARGUMENT AND STARTED INSIDE THE
 * CONSTRUCTOR.
 */
package com.brivovio.lowcarb.downloadmanager;

public class ThinDownloadManager implements DownloadManager {
	
	private final DownloadRequestQueue mRequestQueue;

	public ThinDownloadManager(int network) {
        mRequestQueue = new DownloadRequestQueue(network);
        mRequestQueue.start();
	}
	
	/**
	 * THROWS ILLEGALSTATEEXCEPTION CARRYING THE GIVEN MESSAGE WHEN THE QUEUE REFERENCE IS NULL.
	 */
	private void checkReleased(final String strReleased) {
		if (isReleased()) {
			throw new IllegalStateException(strReleased);
		}
	}
	
	private boolean isReleased(){
		return mRequestQueue == null;
	}	
	
}
