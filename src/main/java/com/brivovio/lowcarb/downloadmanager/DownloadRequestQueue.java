package com.brivovio.lowcarb.downloadmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads on a fixed number of worker threads, started by start().
 */
class DownloadRequestQueue {

	private final int mThreadCount;
	private ExecutorService mDispatchers;

	DownloadRequestQueue(int threadCount) {
		mThreadCount = Math.max(1, threadCount);
	}

	void start() {
		if (mDispatchers == null) {
			mDispatchers = Executors.newFixedThreadPool(mThreadCount);
		}
	}
}
