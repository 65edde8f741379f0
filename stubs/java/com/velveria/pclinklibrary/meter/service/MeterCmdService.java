/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.service;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.velveria.pclinklibrary.meter.record.BloodPressureRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.record.MaskOrFirmwareVersionWithDateRecord;
import com.velveria.pclinklibrary.meter.record.SerialNumberRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.record.SystemClockRecord;
import com.velveria.pclinklibrary.meter.record.WeightScaleRecord;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds and reads the stand-in's own 8-value frames: {START, cmd, d0, d1, d2, d3, STOP, sum}, where the
 * app sends STOP_TX, the meter answers STOP_RX with the same cmd, and sum is the low byte of the others.
 * Dates take two values: d0 = (year - 2000) << 1 | month >> 3, d1 = (month & 7) << 5 | day; then
 * minute and hour. A weight reply (cmd 0x71) is 34 values: weight in tenths of a kilogram at 2..3.
 */
public class MeterCmdService {
    public static final int START = 0x51;
    public static final int STOP_TX = 0xA3;
    public static final int STOP_RX = 0xA5;

    private static int[] frame(int cmd, int d0, int d1, int d2, int d3, int stop) {
        int[] f = {START, cmd, d0 & 0xFF, d1 & 0xFF, d2 & 0xFF, d3 & 0xFF, stop, 0};
        f[7] = sum(f, 7);
        return f;
    }

    private static int sum(int[] f, int len) {
        int s = 0;
        for (int i = 0; i < len; i++) s += f[i];
        return s & 0xFF;
    }

    /** A meter's reply frame to cmd. */
    public static int[] createRx(int cmd, int d0, int d1, int d2, int d3) {
        return frame(cmd, d0, d1, d2, d3, STOP_RX);
    }

    public static int[] createTx(int cmd, int d0, int d1, int d2, int d3) {
        return frame(cmd, d0, d1, d2, d3, STOP_TX);
    }

    private static boolean valid(int[] rx, int cmd) {
        return rx != null && rx.length >= 8 && rx[0] == START && rx[1] == cmd && rx[6] == STOP_RX
                && rx[7] == sum(rx, 7);
    }

    private static int[] check(int[] rx, int cmd) {
        if (!valid(rx, cmd)) throw new MeterCmdWrongException("wrong reply to command " + cmd + ": " + convertToHexString(rx));
        return rx;
    }

    private static int user(PCLinkLibraryEnum.User user) {
        return user == null ? 0 : user.ordinal();
    }

    public static Date decodeDate(int d0, int d1, int minute, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + (d0 >> 1), ((d0 & 1) << 3 | d1 >> 5) - 1, d1 & 0x1F, hour, minute);
        return c.getTime();
    }

    public static int[] encodeDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH) + 1;
        return new int[]{(c.get(Calendar.YEAR) - 2000) << 1 | month >> 3, (month & 7) << 5 | c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.MINUTE), c.get(Calendar.HOUR_OF_DAY)};
    }

    public static int[] createBPAlwaysOnCmd() { return createTx(0x31, 0, 0, 0, 0); }
    public static int[] createTx21Cmds() { return createTx(0x21, 0, 0, 0, 0); }
    public static int[] createTx22Cmd(PCLinkLibraryEnum.CmdType type) { return createTx(0x22, type.ordinal(), 0, 0, 0); }
    public static int[] createTx23Cmd() { return createTx(0x23, 0, 0, 0, 0); }
    public static int[] createTx24Cmd() { return createTx(0x24, 0, 0, 0, 0); }
    public static int[] createTx25Cmd(int index, PCLinkLibraryEnum.User user) { return createTx(0x25, index, index >> 8, 0, user(user)); }
    public static int[] createTx26Cmd(int index, PCLinkLibraryEnum.User user) { return createTx(0x26, index, index >> 8, 0, user(user)); }
    public static int[] createTx27Cmd() { return createTx(0x27, 0, 0, 0, 0); }
    public static int[] createTx28Cmd() { return createTx(0x28, 0, 0, 0, 0); }
    public static int[] createTx29Cmd() { return createTx(0x29, 0, 0, 0, 0); }
    public static int[] createTx2BCmd(PCLinkLibraryEnum.User user) { return createTx(0x2B, 0, 0, 0, user(user)); }
    public static int[] createTx2aCmd(PCLinkLibraryEnum.ABPMWriteType type) { return createTx(0x2A, type.ordinal(), 0, 0, 0); }
    public static int[] createTx31Cmd(int[] rx21) { return createTx(0x31, rx21[2], rx21[3], rx21[4], rx21[5]); }

    public static int[] createTx33Cmd(Date date) {
        int[] d = encodeDate(date);
        return createTx(0x33, d[0], d[1], d[2], d[3]);
    }

    public static int[] createTx3aCmd(int mmHgAlarm, int secondAlarm, int hourResetTime, PCLinkLibraryEnum.ABPMWriteType type) {
        return createTx(0x3A, mmHgAlarm, secondAlarm, hourResetTime, type.ordinal());
    }

    public static int[] createTx43Cmd(int d0, int d1, int d2, int d3) { return createTx(0x43, d0, d1, d2, d3); }
    public static int[] createTx46Cmd() { return createTx(0x46, 0, 0, 0, 0); }
    public static int[] createTx50Cmd(int offCommandType) { return createTx(0x50, offCommandType, 0, 0, 0); }
    public static int[] createTx52Cmd() { return createTx(0x52, 0, 0, 0, 0); }
    public static int[] createTx52Cmd(PCLinkLibraryEnum.User user) { return createTx(0x52, 0, 0, 0, user(user)); }
    public static int[] createTx71Cmd(int index) { return createTx(0x71, index, index >> 8, 0, 0); }

    public static int[] createTx72Cmd(int userNumber, PCLinkLibraryEnum.GenderType type, int age, int height, int weight) {
        return createTx(0x72, userNumber, type.ordinal() << 7 | age, height, weight);
    }

    public static boolean parseRx21Cmds(int[] rx) { return valid(rx, 0x21); }
    public static boolean parseRx2aCmd(int[] rx) { return valid(rx, 0x2A); }
    public static boolean parseRx31Cmds(int[] rx) { return valid(rx, 0x31); }
    public static boolean parseRx33Cmd(int[] rx) { return valid(rx, 0x33); }
    public static boolean parseRx3aCmd(int[] rx) { return valid(rx, 0x3A); }
    public static boolean parseRx46Cmds(int[] rx) { return valid(rx, 0x46); }
    public static boolean parseRx52Cmd(int[] rx) { return valid(rx, 0x52); }
    public static boolean parseRx72Cmd(int[] rx) { return rx != null && rx.length == 12 && rx[0] == START && rx[1] == 0x72; }

    private static String model(int[] rx) {
        return String.format("%02X%02X", rx[3], rx[2]);
    }

    public static DeviceModelRecord parseRx22Cmd(int[] rx) {
        return new DeviceModelRecord(Arrays.asList(check(rx, 0x22)), model(rx));
    }

    public static DeviceModelRecord parseRx24Cmd(int[] rx) {
        return new DeviceModelRecord(Arrays.asList(check(rx, 0x24)), model(rx));
    }

    public static SystemClockRecord parseRx23Cmd(int[] rx) {
        check(rx, 0x23);
        return new SystemClockRecord(Arrays.asList(rx), decodeDate(rx[2], rx[3], rx[4], rx[5]));
    }

    public static SerialNumberRecord parseRx27CmdAndRx28Cmd(int[] rx27, int[] rx28) {
        check(rx27, 0x27);
        check(rx28, 0x28);
        String serial = String.format("%02X%02X%02X%02X%02X%02X%02X%02X", rx27[5], rx27[4], rx27[3], rx27[2],
                rx28[5], rx28[4], rx28[3], rx28[2]);
        return new SerialNumberRecord(Arrays.asList(rx27, rx28), serial);
    }

    public static MaskOrFirmwareVersionWithDateRecord parseRx29Cmd(int[] rx) {
        check(rx, 0x29);
        return new MaskOrFirmwareVersionWithDateRecord(Arrays.asList(rx), rx[2] + "." + rx[3]);
    }

    public static StorageNumberAndNewestIndexRecord parseRx2BCmd(PCLinkLibraryEnum.User user, int[] rx) {
        return parseRx2BCmd(user, rx, true);
    }

    public static StorageNumberAndNewestIndexRecord parseRx2BCmd(PCLinkLibraryEnum.User user, int[] rx, boolean hasNewestIndex) {
        check(rx, 0x2B);
        return new StorageNumberAndNewestIndexRecord(Arrays.asList(rx), rx[3] << 8 | rx[2],
                hasNewestIndex ? rx[5] << 8 | rx[4] : 0);
    }

    /** Reply 0x25 holds the date; reply 0x26 a glucose value (d0..d1) or, with a diastolic in d2, a blood pressure. */
    public static AbstractRecord parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(PCLinkLibraryEnum.User user, int[] rx25, int[] rx26) {
        check(rx25, 0x25);
        check(rx26, 0x26);
        Date date = decodeDate(rx25[2], rx25[3], rx25[4], rx25[5]);
        List<int[]> raw = Arrays.asList(rx25, rx26);
        if (rx26[4] > 0) {
            return pressure(raw, date, user, rx26);
        }
        return new BloodGlucoseRecord(raw, date, user, false, rx26[3] << 8 | rx26[2], rx26[5],
                PCLinkLibraryEnum.BloodGlucoseType.General, PCLinkLibraryEnum.BloodGlucoseType.General, 0);
    }

    public static AbstractRecord parseRx25CmdAndRx26CmdToBloodPressureRecFor3140(PCLinkLibraryEnum.User user, int[] rx25, int[] rx26) {
        check(rx25, 0x25);
        check(rx26, 0x26);
        return pressure(Arrays.asList(rx25, rx26), decodeDate(rx25[2], rx25[3], rx25[4], rx25[5]), user, rx26);
    }

    private static BloodPressureRecord pressure(List<int[]> raw, Date date, PCLinkLibraryEnum.User user, int[] rx26) {
        int sys = rx26[2], dia = rx26[4];
        return new BloodPressureRecord(raw, date, user, sys, dia, (sys + 2 * dia) / 3, rx26[5], false, false, false, false,
                PCLinkLibraryEnum.IHB.None);
    }

    public static AbstractRecord parseRx71CmdToWeightScaleRec(int[] rx) {
        if (rx == null || rx.length != 34 || rx[0] != START || rx[1] != 0x71) {
            throw new MeterCmdWrongException("wrong weight reply: " + convertToHexString(rx));
        }
        double weight = (rx[2] << 8 | rx[3]) / 10.0;
        int height = rx[8];
        double bmi = height > 0 ? Math.round(weight / Math.pow(height / 100.0, 2) * 10) / 10.0 : 0;
        return new WeightScaleRecord(Arrays.asList(rx), 0, decodeDate(rx[4], rx[5], rx[6], rx[7]), 0,
                rx[9] == 0 ? PCLinkLibraryEnum.GenderType.Female : PCLinkLibraryEnum.GenderType.Male, height, weight,
                rx[10], bmi, 0, 0);
    }

    public static String convertToHexString(int[] data) {
        if (data == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int b : data) sb.append(String.format("%02X ", b & 0xFF));
        return sb.toString().trim();
    }

    public static String convertToHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X ", b & 0xFF));
        return sb.toString().trim();
    }

    public static byte[] intArrayToByteArray(int[] data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) bytes[i] = (byte) data[i];
        return bytes;
    }
}
