/*
 * String constants naming the PL2303 and BLE meter keys and the two Bluetooth transfer type
 * values.
 */
package com.brivovio.lowcarb.constant;

public class PCLinkLibraryDemoConstant {
    public static final String PL2303_TRANSFER_TYPE = "PL2303_TRANSFER_TYPE";
    public static final String BLE_PAIRED_METER_ADDR_ = "BLE_PAIRED_METER_ADDR_";
    public static final String BT_TRANSFER_TYPE_ONE = "TypeOne";
    public static final String BT_TRANSFER_TYPE_TWO = "TypeTwo";
}
