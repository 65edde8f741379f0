package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.record.MaskOrFirmwareVersionWithDateRecord;
import com.velveria.pclinklibrary.meter.record.SerialNumberRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.record.SystemClockRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract meter that exchanges commands with the device over a connection.
 * <p>
 * The commands supported by most meters are listed in this class.<br>
 * The commands that only some meters support are listed in their class.
 */
public abstract class AbstractMeter {

    protected final AbstractConnection mConnection;
    private PCLinkLibraryEnum.MeterUsers mMeterUsers;

    /**
     * Constructor 1.
     *
     * @param connection Connection used to connect with the meter.
     * @param mUsers Users supported by the device.
     */
    public AbstractMeter(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers) {
        this.mConnection = connection;
        this.mMeterUsers = mUsers;
    }

    /**
     * Constructor 2.
     *
     * @param connection Connection used to connect with the meter.
     * @param mUsers Users supported by the device.
     * @param delayTimePerByte Millisecond delay time per byte when sending data
     * to the meter.
     * @param delayTimePerCmd Millisecond delay time per command when sending
     * data to the meter.
     * @param waitTimeForRx Millisecond wait time for RX (receiving from
     * meter).
     * @param retryTimes Retry times of the connection.
     */
    public AbstractMeter(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
            int delayTimePerCmd, int waitTimeForRx, int retryTimes) {
        this.mConnection = connection;
        this.mMeterUsers = mUsers;
        // These settings are stored on the connection object itself, so they apply to every later
        // send through that connection.
        mConnection.setTxOneByteDelayInMillis(delayTimePerByte);
        mConnection.setTxCommandDelayInMillis(delayTimePerCmd);
        mConnection.setRxTimeoutInMillis(waitTimeForRx);
        mConnection.setRetryTimes(retryTimes);
    }

    /**
     * Checks whether the given user is supported by this meter's user type.
     *
     * @param user The user to check.
     * @throws MethodCanNotBeInvokedException if the user is not supported.
     */
    public void checkUserType(PCLinkLibraryEnum.User user) {
        // Starts true, so a meter user type not listed below, or a user it does not allow, ends in
        // the exception.
        boolean isMethodValueWrong = true;
        // A null meter user type makes this switch throw NullPointerException before any user is
        // checked.
        switch (mMeterUsers) {
            case SingleUserTypeZero:
            case SingleUserTypeOne:
                if (user.equals(PCLinkLibraryEnum.User.CurrentUser) || user.equals(PCLinkLibraryEnum.User.User1)) {
                    isMethodValueWrong = false;
                }
                break;
            case TwoUsers:
                if (user.equals(PCLinkLibraryEnum.User.CurrentUser)
                        || user.equals(PCLinkLibraryEnum.User.User1) || user.equals(PCLinkLibraryEnum.User.User2)) {
                    isMethodValueWrong = false;
                }
                break;
            case FourUsers:
                // Four-user meters accept every user value except AllUser.
                if (!user.equals(PCLinkLibraryEnum.User.AllUser)) {
                    isMethodValueWrong = false;
                }
                break;
        }
        if (isMethodValueWrong) {
            throw new MethodCanNotBeInvokedException("Meter is not support the function");
        }
    }

    /**
     * Clears measured records in meter.
     *
     * @param user The user of the measured data.
     * @return true: records cleared correctly, false: something went wrong.
     */
    public boolean clearMeasureRecords(PCLinkLibraryEnum.User user) {
        return MeterCmdService.parseRx52Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx52Cmd(user)));
    }

    /**
     * Disables [BP Always On] function.
     *
     * @return true: device execution ok, false: something went wrong.
     */
    public boolean disableBPAlwaysOn() {
        return MeterCmdService.parseRx31Cmds(mConnection
                .sendAndReceive(MeterCmdService.createBPAlwaysOnCmd()));
    }

    /**
     * Gets all stored records in device.
     *
     * @param user Meter user.
     * @return List of records.
     */
    public List<AbstractRecord> getAllStorageDataRecord(PCLinkLibraryEnum.User user) {
        // The user is checked before any command is sent, so an unsupported user causes no
        // traffic.
        checkUserType(user);
        int storageNumber = getStorageNumberAndNewestIndex(user).getStorageNumber();
        List<AbstractRecord> allStorageRec = new ArrayList<>();
        // One round trip per record, for indices 0 to storageNumber - 1; a count of 0 returns an
        // empty list.
        for (int i = 0; i < storageNumber; i++) {
            allStorageRec.add(getStorageDataRecord(i, user));
        }
        return allStorageRec;
    }

    /**
     * Gets battery level in device.
     *
     * @return The battery level, 0 if the reply is not valid.
     */
    public int getBatteryStatus() {
        int[] rx46Cmd = mConnection.sendAndReceive(MeterCmdService.createTx46Cmd());
        // Index 2 is read only after the reply passes validation; an invalid reply also gives 0,
        // so 0 cannot tell a failed reply from a zero level.
        return MeterCmdService.parseRx46Cmds(rx46Cmd) ? rx46Cmd[2] : 0;
    }

    /**
     * Gets device model.
     *
     * @return device model, null if it could not be read.
     */
    public DeviceModelRecord getDeviceModel() {
        DeviceModelRecord mDeviceModelRecord = null;
        // Any exception from sending or parsing is swallowed and becomes a null result.
        try {
            mDeviceModelRecord = MeterCmdService.parseRx24Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx24Cmd()));
        } catch (Exception e) {

        }
        return mDeviceModelRecord;
    }

    /**
     * Gets device mask version or firmware version.
     *
     * @return Mask version or firmware version.
     */
    public MaskOrFirmwareVersionWithDateRecord getMaskOrFirmwareVersion() {
        return MeterCmdService.parseRx29Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx29Cmd()));
    }

    /**
     * Gets serial number in device.
     *
     * @return The serial number record.
     */
    public SerialNumberRecord getSerialNumberRecord() {
        // Java evaluates arguments left to right, so command 27 is always sent and answered before
        // command 28.
        return MeterCmdService.parseRx27CmdAndRx28Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx27Cmd()), mConnection
                .sendAndReceive(MeterCmdService.createTx28Cmd()));
    }

    /**
     * Gets record in device by index for the current user.
     *
     * @param storageNumber The index of the record to read.
     * @return The device record.
     */
    public AbstractRecord getStorageDataRecord(int storageNumber) {
        return getStorageDataRecord(storageNumber, PCLinkLibraryEnum.User.CurrentUser);
    }

    /**
     * Gets record in device by index and user.
     *
     * @param storageNumber The index of the record to read.
     * @param user The user of the measured data.
     * @return The device record.
     */
    public abstract AbstractRecord getStorageDataRecord(int storageNumber, PCLinkLibraryEnum.User user);

    /**
     * Gets the storage number and newest index in device.
     *
     * @param user Meter user.
     * @return Storage number and newest index.
     */
    public StorageNumberAndNewestIndexRecord getStorageNumberAndNewestIndex(PCLinkLibraryEnum.User user) {
        return MeterCmdService.parseRx2BCmd(user,
                mConnection.sendAndReceive(MeterCmdService.createTx2BCmd(user)));
    }

    /**
     * Gets clock from device.
     *
     * @return Device time.
     */
    public SystemClockRecord getSystemClock() {
        return MeterCmdService.parseRx23Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx23Cmd()));
    }

    /**
     * Sets blood pressure unit.
     *
     * @param isUseMmhg true to use mmHg.
     * @return true: send data to meter correctly, false: TX RX data validation
     * failed
     */
    public boolean setBPUnit(boolean isUseMmhg) {
        // Read-modify-write: the current settings are fetched and written back with only the unit
        // bit changed, so the other bits in that value keep their state.
        int[] rx21Cmd = mConnection.sendAndReceive(MeterCmdService.createTx21Cmds());
        if (MeterCmdService.parseRx21Cmds(rx21Cmd)) {
            if (isUseMmhg) {
                // Touches bit 5 only: 0x05 becomes 0x25 here, and 0x25 & 0xDF gives back 0x05
                // below.
                rx21Cmd[2] |= 0x20;
            } else {
                rx21Cmd[2] &= 0xDF;
            }
            return MeterCmdService.parseRx31Cmds(mConnection
                    .sendAndReceive(MeterCmdService.createTx31Cmd(rx21Cmd)));
        } else {
            // Nothing is written when the read reply fails validation.
            return false;
        }
    }

    /**
     * Sets device to the time you choose.
     *
     * @param date The device time.
     * @return true: send data to meter correctly, false: TX RX data validation
     * failed
     */
    public boolean setSystemClock(Date date) {
        return MeterCmdService.parseRx33Cmd(mConnection
                .sendAndReceive(MeterCmdService.createTx33Cmd(date)));
    }

    /**
     * Turns off device or bluetooth, depending on the command type.
     *
     * @param offCommandType The type of the off command.
     */
    public void turnOffMeterOrBluetooth(int offCommandType) {
        // Uses send, not sendAndReceive, so no reply is awaited or checked.
        mConnection.send(MeterCmdService.createTx50Cmd(offCommandType));
    }

    /**
     * Wakes up meter.
     */
    public void wakeUpMeter() {
        // The reply is read and discarded; this method never reports failure.
        mConnection
                .sendAndReceive(MeterCmdService.createTx22Cmd(PCLinkLibraryEnum.CmdType.WakeUpMeter));
    }

}
