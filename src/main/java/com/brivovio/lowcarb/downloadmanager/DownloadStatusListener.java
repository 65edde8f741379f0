/*
 * INT-ID CALLBACKS REPORTING A DOWNLOAD'S COMPLETION, FAILURE WITH CODE AND MESSAGE, OR PROGRESS.
 */
package com.brivovio.lowcarb.downloadmanager;

@Deprecated
public interface DownloadStatusListener {

    public void onDownloadComplete(int id);

    public void onDownloadFailed(int id, int errorCode, String errorMessage);

    public void onProgress(int id, long totalBytes, long downloadedBytes, int progress);

}
