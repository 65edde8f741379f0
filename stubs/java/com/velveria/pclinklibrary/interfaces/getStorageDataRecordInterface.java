/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.interfaces;

import com.velveria.pclinklibrary.meter.record.AbstractRecord;

public interface getStorageDataRecordInterface {
    void onFinish(AbstractRecord record);
}
