// Stand-in for the Prolific PL2303 USB-serial driver (tw.com.prolific.driver.pl2303). No USB device
// is reached: the "attached device" is the bytes a run put into it with attachDevice. enumerate
// finds it and opens it, read hands those bytes to the code in order, write takes the code's bytes.
// With nothing attached, enumerate finds no device.
package tw.com.prolific.driver.pl2303;

import android.content.Context;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class PL2303Driver {
    public enum BaudRate { B0, B9600, B19200, B115200 }

    private static boolean attached;
    private static final Queue<Byte> fromDevice = new ArrayDeque<>();
    private static final ByteArrayOutputStream toDevice = new ByteArrayOutputStream();

    private boolean open;
    private BaudRate baudRate = BaudRate.B0;

    public PL2303Driver(UsbManager usbManager, Context context, String actionUsbPermission) {
    }

    /** For a run: attaches the device, which will send these bytes (none if null). */
    public static synchronized void attachDevice(byte[] bytesTheDeviceSends) {
        attached = true;
        if (bytesTheDeviceSends != null) for (byte b : bytesTheDeviceSends) fromDevice.add(b);
    }

    /** For a run: the bytes the code has written to the device so far. */
    public static synchronized byte[] bytesWrittenToDevice() {
        return toDevice.toByteArray();
    }

    public boolean isConnected() {
        synchronized (PL2303Driver.class) {
            return open && attached;
        }
    }

    /** Looks for the device and opens it; false when none is attached. */
    public boolean enumerate() {
        synchronized (PL2303Driver.class) {
            open = attached;
            return open;
        }
    }

    /** 0 once the port is set to the rate, negative when not connected. */
    public int InitByBaudRate(BaudRate rate) {
        if (!isConnected()) return -1;
        baudRate = rate;
        return 0;
    }

    /** Up to buffer.length bytes the device has sent; 0 when it has sent nothing more. */
    public int read(byte[] buffer) {
        synchronized (PL2303Driver.class) {
            if (!isConnected()) return -1;
            int n = 0;
            while (n < buffer.length && !fromDevice.isEmpty()) buffer[n++] = fromDevice.poll();
            return n;
        }
    }

    public int write(byte[] buffer) {
        synchronized (PL2303Driver.class) {
            if (!isConnected()) return -1;
            toDevice.write(buffer, 0, buffer.length);
            return buffer.length;
        }
    }

    public void end() {
        open = false;
    }
}
