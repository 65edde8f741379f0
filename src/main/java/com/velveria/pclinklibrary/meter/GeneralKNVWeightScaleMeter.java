/*
 * Reads one body-composition measurement that a weight scale pushes into the byte list mKNVData on
 * the shared connection. A background thread polls that list, consumes frames that start with 51
 * (0x33) and 85 (0x55), and turns the pair into a WeightScaleRecord. The 0x33 frame must come
 * first, because the 0x55 frame is decoded against the profile values kept from it.
 * getStorageDataRecord only starts the thread; the result reaches the caller through the handler's
 * onFinish and can later be read with getRecord.
 */
package com.velveria.pclinklibrary.meter;

import android.os.Looper;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.interfaces.getStorageDataRecordInterface;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.WeightScaleRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GeneralKNVWeightScaleMeter extends AbstractMeter {

    public static final int MESSAGE_GET_KNV_RECORD = 1;
    public static final int MESSAGE_GET_KNV_RECORD_FAILED = 2;

    private boolean sImportThreadStarted = false;

    private getStorageDataRecordInterface mHandler;

    private ImportThread mImportThread;

    private WeightScaleRecord mWSRecord;

    /**
     * Decoded payload of the latest 0x33 and 0x55 frames, without the command byte and with each
     * value masked to 0..255; mKNVData33 must be set before a 0x55 frame is accepted.
     */
    private List<Integer> mKNVData33;
    private List<Integer> mKNVData55;


    public GeneralKNVWeightScaleMeter(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers) {
        super(connection, mUsers);
    }

    public GeneralKNVWeightScaleMeter(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
                                      int delayTimePerCmd, int waitTimeForRx, int retryTimes, getStorageDataRecordInterface handler) {
        super(connection, mUsers, delayTimePerByte, delayTimePerCmd, waitTimeForRx, retryTimes);
        mHandler = handler;
        // Starts listening at once, so a meter built with this constructor begins importing on
        // construction; the User1 check still applies, and the call returns null.
        getStorageDataRecord(0, PCLinkLibraryEnum.User.User1);
    }

    /**
     * Rounds BMI to one decimal: 70.0 kg at 170 cm gives 70 / 2.89 = 24.22, times 10 rounds to
     * 242, so 24.2; a height of 0 or less gives 0 instead of dividing by zero.
     */
    private double caculateBMI(float weight, int height) {
        return height > 0 ? Math.round(weight / Math.pow(height / 100.0, 2.0) * 10.0) / 10.0 : 0;
    }

    private boolean processCmd33() {

        boolean isOK = false;

        try {

            if (mConnection != null) {

                // A 0x33 frame is five bytes, the command byte plus four payload bytes; with fewer
                // buffered nothing is consumed, so the thread tries again on a later pass.
                if (mConnection.mKNVData.size() >= 5) {

                    mKNVData33 = new ArrayList<Integer>();

                    for (Byte i : mConnection.mKNVData.subList(1, 5)) {
                        mKNVData33.add(i & 0xFF);
                    }

                    // Removes the whole frame from the shared buffer so that index 0 holds the
                    // next command byte.
                    mConnection.mKNVData.subList(0, 5).clear();

                    isOK = true;
                }
            }

        } catch (Exception e) {
            isOK = false;
        }

        return isOK;
    }

    private boolean processCmd55(){

        boolean isOK = false;

        // Waits for a complete twelve-byte frame, the command byte plus eleven payload bytes; a
        // partial frame stays buffered.
        if (mConnection.mKNVData.size() >= 12) {

            // Without an earlier profile frame the measurement cannot be decoded, so the frame is
            // dropped to keep the buffer aligned.
            if (mKNVData33 == null) {
                mConnection.mKNVData.subList(0, 12).clear();
                return false;
            }

            mKNVData55 = new ArrayList<Integer>();

            for (Byte i : mConnection.mKNVData.subList(1, 12)) {
                mKNVData55.add(i & 0xFF);
            }

            List<List> rawData = new ArrayList<List>();
            List<int[]> rawDataInts = new ArrayList<int[]>();

            rawData.add(mKNVData33);
            rawData.add(mKNVData55);

            for (List raw : rawData) {

                int[] values = new int[raw.size()];

                // ArrayList to Array Conversion
                for (int i = 0; i < raw.size(); i++) {
                    values[i] = (Integer) raw.get(i);
                }

                rawDataInts.add(values);
            }

            // The record is stamped with the phone's current time, not a time read from the scale.
            Date date = Calendar.getInstance().getTime();

            PCLinkLibraryEnum.GenderType genderType = mKNVData33.get(1) == 0 ? PCLinkLibraryEnum.GenderType.Female
                    : PCLinkLibraryEnum.GenderType.Male;

            int height = mKNVData33.get(3);

            float weightUnit = 0.1f;
            // Weight is a big-endian 16-bit value in 0.1 kg steps: bytes 0x02 and 0xBC give 700,
            // so 70.0.
            double weight = ((0xFF & mKNVData55.get(0)) << 8 | (0xFF & mKNVData55.get(1))) * weightUnit;

            int age = mKNVData33.get(2);

            double bmi = caculateBMI((float) weight, height);

            // In each two-byte field a pair of 255 bytes means no value and yields 0;
            // fatPercentage keeps the raw 16-bit number, while bodyFat, muscleMass and boneMass
            // are scaled by 0.1.
            int fatPercentage = (mKNVData55.get(4) == 255 && mKNVData55.get(5) == 255) ? 0 : (0xFF & mKNVData55.get(4)) << 8 | (0xFF & mKNVData55.get(5));

            float bodyFatUnit = 0.1f;
            double bodyFat = (mKNVData55.get(2) == 255 && mKNVData55.get(3) == 255) ? 0 : ((0xFF & mKNVData55.get(2)) << 8 | (0xFF & mKNVData55.get(3))) * bodyFatUnit;

            int athleteLevel = mKNVData33.get(0);

            float muscleMassUnit = 0.1f;
            double muscleMass = (mKNVData55.get(6) == 255 && mKNVData55.get(7) == 255) ? 0 : ((0xFF & mKNVData55.get(6)) << 8 | (0xFF & mKNVData55.get(7))) * muscleMassUnit;

            float boneMassUnit = 0.1f;
            double boneMass = (mKNVData55.get(8) == 255 && mKNVData55.get(9)  == 255) ? 0 : ((0xFF & mKNVData55.get(8)) << 8 | (0xFF & mKNVData55.get(9))) * boneMassUnit;

            float waterPercentUnit = 0.1f;
            // Water is a single byte, so 255 alone marks it absent; a byte of 31 gives 3.1.
            float waterPercent = (mKNVData55.get(10) == 255) ? 0 : (0xFF & mKNVData55.get(10)) * waterPercentUnit;

            mWSRecord = new WeightScaleRecord(rawDataInts, date, 0, genderType, height, weight, age,
                    bmi, fatPercentage, bodyFat, athleteLevel, muscleMass, boneMass, waterPercent);

            isOK = true;

        }

        return isOK;

    }

    public WeightScaleRecord getRecord() {
        return mWSRecord;
    }

    @Override
    public AbstractRecord getStorageDataRecord(int storageNumber, PCLinkLibraryEnum.User user) {

        AbstractRecord record = null;

        checkUserType(user);

        // Creates only one import thread per meter; later calls return null without starting
        // another.
        if (mImportThread == null && !sImportThreadStarted) {
            mImportThread = new ImportThread();
            mImportThread.start();
        }

        // Always null, because the measurement arrives asynchronously through the handler or
        // getRecord.
        return record;

    }

    @Override
    public boolean clearMeasureRecords(PCLinkLibraryEnum.User user) {
        // Returns false without sending anything to the scale.
        return false;
    }


    public class ImportThread extends Thread {

        private ImportThread() {
        }

        @Override
        public void run() {
            Looper.prepare();

            while (true) {

                // Stops polling once there is no Bluetooth GATT and the connection is either
                // absent or has mV3KNV false.
                if (AndroidBluetoothConnection.getBluetoothGatt() == null && ( (mConnection == null) || (mConnection != null && !mConnection.mV3KNV)) ) {
                    break;
                }


                if (mConnection.mKNVData.size() > 0) {

                    byte currentCMD = mConnection.mKNVData.get(0);

                    // Dispatches on the first buffered byte; the process methods leave an
                    // incomplete frame in place, so the loop keeps spinning until the rest of it
                    // arrives.
                    switch (currentCMD) {
                        case 51:
                            processCmd33();
                            break;
                        case 85:
                            processCmd55();
                            break;
                        // A leading 0 or 86 ends the import at once: the byte is dropped, the
                        // handler receives null, and the thread exits without entering the Looper.
                        case 0:
                        case 86:
                            mConnection.mKNVData.remove(0);
                            if (mHandler != null) {
                                mHandler.onFinish(null);
                            }
                            return;
                        // Discards unknown bytes one at a time to resynchronise on the next
                        // command byte.
                        default:
                            mConnection.mKNVData.remove(0);
                            break;
                    }

                    if (mWSRecord != null) {
                        break;
                    }

                }

                Thread.yield();

            }

            if(mHandler != null) {

                mHandler.onFinish(mWSRecord);
            }


            // Keeps the thread alive, handling messages for the Looper prepared at the start of
            // run, after the result has been reported.
            Looper.loop();

        }

    }

}
