package com.brivovio.lowcarb.downloadmanager;

/**
 * One file download, as handed to DownloadStatusListenerV1.
 */
public class DownloadRequest {
}
