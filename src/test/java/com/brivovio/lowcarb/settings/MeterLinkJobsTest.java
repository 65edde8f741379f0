/*
 * Exercises a Bluetooth meter library with no real hardware: a function attached to a connection
 * answers each command frame the way a meter would. TD3261 reads its stored records through that
 * connection, and the tests check glucose and blood-pressure values, a refused user, and a
 * connection with no responder that runs out of retries. The last test toggles legacy LE scanning
 * off and straight back on, waits for the older device-checker thread to end, and checks that a
 * sighting still reaches the listener.
 */
package com.brivovio.lowcarb.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import com.brivovio.lowcarb.AppTestSupport;

import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.ExceedRetryTimesException;
import com.velveria.pclinklibrary.interfaces.BleUtilsListener;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.TD3261;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.velveria.pclinklibrary.meter.record.BloodPressureRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;
import com.velveria.pclinklibrary.util.BaseBleUtils;
import com.velveria.pclinklibrary.util.BleUtilsLegacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeterLinkJobsTest {

  /** A meter that answers the stand-in's frames: two glucose readings and one blood pressure. */
  private static int[] meter(int[] tx) {
    int index = tx[2];
    switch (tx[1]) {
      case 0x2B:
        return MeterCmdService.createRx(0x2B, 3, 0, 2, 0);
      case 0x25:
        int[] d = MeterCmdService.encodeDate(new Date(1767225600000L + index * 3600000L));
        return MeterCmdService.createRx(0x25, d[0], d[1], d[2], d[3]);
      case 0x26:
        return index == 2 ? MeterCmdService.createRx(0x26, 128, 0, 84, 70)
            : MeterCmdService.createRx(0x26, 95 + index * 10, 0, 0, 0);
      default:
        return null;
    }
  }

  /** A meter's stored readings come over the link as glucose and blood-pressure records. */
  @Test
  public void meterLinkReadsStoredRecords() {
    AndroidBluetoothConnection link = new AndroidBluetoothConnection();
    link.attach(MeterLinkJobsTest::meter);
    TD3261 td = new TD3261(link, PCLinkLibraryEnum.MeterUsers.SingleUserTypeOne, 0, 0, 100, 2);

    // The three records come back in index order: glucose 95, glucose 105, then pressure
    // 128/84/70.
    List<AbstractRecord> records = td.getAllStorageDataRecord(PCLinkLibraryEnum.User.User1);

    assertEquals(3, records.size());
    assertEquals(95, ((BloodGlucoseRecord) records.get(0)).getGlucoseValue());
    assertEquals(105, ((BloodGlucoseRecord) records.get(1)).getGlucoseValue());
    BloodPressureRecord pressure = (BloodPressureRecord) records.get(2);
    assertEquals(128, pressure.getSystolicValue());
    assertEquals(84, pressure.getDiastolicValue());
    assertEquals(70, pressure.getPulseValue());
  }

  /** The meter refuses users it does not hold, and a silent link gives up after its retries. */
  @Test
  public void meterLinkRefusesWrongUserAndSilence() {
    AndroidBluetoothConnection link = new AndroidBluetoothConnection();
    link.attach(MeterLinkJobsTest::meter);
    TD3261 single = new TD3261(link, PCLinkLibraryEnum.MeterUsers.SingleUserTypeOne, 0, 0, 100, 2);
    // The meter holds a single user, so asking for User2 throws instead of reading.
    assertThrows(MethodCanNotBeInvokedException.class, () -> single.getAllStorageDataRecord(PCLinkLibraryEnum.User.User2));

    // With nothing attached, no reply ever comes, so the read retries until it throws.
    TD3261 unplugged = new TD3261(new AndroidBluetoothConnection(), PCLinkLibraryEnum.MeterUsers.SingleUserTypeOne, 0, 0, 100, 2);
    assertThrows(ExceedRetryTimesException.class, () -> unplugged.getStorageDataRecord(0));
  }

  /** Scanning switched off and straight back on scans again, and its sightings still reach the listener. */
  @Test
  public void legacyScanStartsAgainWhenSwitchedBackOnAtOnce() {
    BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    shadowOf(adapter).setEnabled(true);
    List<String> seen = new ArrayList<>();
    BleUtilsLegacy ble = new BleUtilsLegacy(adapter, new BleUtilsListener() {
      @Override
      public void onScanned(BluetoothDevice device, int rssi) {
        seen.add(device.getAddress());
      }

      @Override
      public void onLost(BluetoothDevice device) {
      }
    });
    // Switching on, off and straight back on must leave exactly one LE scan callback registered.
    ble.scanLeDevice(true);
    ble.scanLeDevice(false);
    ble.scanLeDevice(true);
    assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
    // Once the first loss checker has ended, a meter's sighting is still reported.
    AppTestSupport.idleUntil(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof BaseBleUtils.checkDevThread).count() == 1);
    shadowOf(adapter).getSingleLeScanCallback().onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -60, new byte[0]);
    assertEquals(List.of("00:11:22:33:44:55"), seen);
    ble.scanLeDevice(false);
  }
}
