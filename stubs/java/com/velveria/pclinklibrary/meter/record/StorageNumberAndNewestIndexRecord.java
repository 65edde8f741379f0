/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

public class StorageNumberAndNewestIndexRecord extends AbstractRecord {
    private final int mStorageNumber;
    private final int mNewestIndex;

    public StorageNumberAndNewestIndexRecord(List<int[]> rawRxCmdList, int storageNumber, int newestIndex) {
        super(rawRxCmdList);
        mStorageNumber = storageNumber;
        mNewestIndex = newestIndex;
    }

    public int getStorageNumber() {
        return mStorageNumber;
    }

    public int getNewestIndex() {
        return mNewestIndex;
    }
}
