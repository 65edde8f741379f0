/*
 * CALLBACKS THAT HAND BACK THE DOWNLOADREQUEST ITSELF WHEN A DOWNLOAD COMPLETES, FAILS OR
 * PROGRESSES.
 */
package com.brivovio.lowcarb.downloadmanager;

public interface DownloadStatusListenerV1 {

	public void onDownloadComplete(DownloadRequest downloadRequest);

	public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

	public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
	
	
}
