package com.brivovio.lowcarb.downloadmanager;

/**
 * A manager of file downloads; ThinDownloadManager is the one this package has.
 */
public interface DownloadManager {
}
