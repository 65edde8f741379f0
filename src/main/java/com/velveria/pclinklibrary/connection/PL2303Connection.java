/*
 * Drives a meter over a PL2303 USB serial adapter on Android, supplying the byte-level send and
 * receive that AbstractConnection retries. Both constructors set a 50 ms per-byte delay, a 100 ms
 * command delay, a 5000 ms receive timeout and three retries, and throw
 * NotConnectSerialPortException if the driver is neither connected nor able to enumerate a device.
 * connect() starts a ConnectThread whose run waits for the driver, applies the baud rate from
 * setBaudRate and moves the state to STATE_CONNECTED. send and receive check the interrupt flag
 * and the driver under the object lock, then call the thread object's write and read directly on
 * the caller's thread, so connect() must have been called first. read returns null on any failure,
 * so the base class retry loops send the command again.
 */
package com.velveria.pclinklibrary.connection;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;

import com.velveria.pclinklibrary.exceptions.CommunicationTimeoutException;
import com.velveria.pclinklibrary.exceptions.InterruptSerialPortThreadException;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.exceptions.NotConnectSerialPortException;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tw.com.prolific.driver.pl2303.PL2303Driver;
import tw.com.prolific.driver.pl2303.PL2303Driver.BaudRate;

/**
 * PL2303Connection Connection State List IO Layer.
 * 
 */
public class PL2303Connection extends AbstractConnection implements
		IPL2303Connection {
	/**
	 * Decimal string parsed with Integer.valueOf; only 9600, 19200 and 115200 are matched, and any
	 * other number maps to 9600.
	 */
	private String mBaudRate;
	/**
	 * Action string given to the driver for its USB permission request.
	 */
	private static final String ACTION_USB_PERMISSION = "com.velveria.pclinklibrary.USB_PERMISSION";
	// Debugging
	private static final String TAG = "PL2303Connection";
	// Member fields
	private PL2303Driver mSerial;
	private final Context mContext;
	private final Handler mHandler;
	/**
	 * Read and written only through the synchronized getState and setState.
	 */
	private int mState;
	/**
	 * Set by setInterrupt; send and receive throw InterruptSerialPortThreadException while it is
	 * true, and the read and write loops stop.
	 */
	private boolean mInterrupted;
	// Constants that indicate the current connection state
	public static final int STATE_NONE = 0; // we're doing nothing
	public static final int STATE_LISTEN = 1; // now listening for incoming
												// connections
	public static final int STATE_CONNECTING = 2; // now initiating an outgoing
													// connection
	public static final int STATE_CONNECTED = 3; // now connected to a remote
													// device
	public static final int STATE_CONNECTED_BY_LISTEN_MODE = 4;
	public static final int STATE_PL2303_NULL_EXCEPTION = 5;
	/**
	 * connect to device timeout milliseconds
	 */
	public static final int PL2303_CONNECT_TIMEOUT = 10000;

	private static final int RETRY_TIMES = 3;

	/**
	 * This constructor does not set a baud rate; it is applied later by ConnectThread.run after
	 * connect().
	 */
	public PL2303Connection(Context context, Handler handler) {
		super();
		setTxOneByteDelayInMillis(50);
		setTxCommandDelayInMillis(100);
		setRxTimeoutInMillis(5000);
		setRetryTimes(RETRY_TIMES);
		UsbManager usbManager = (UsbManager) context
				.getSystemService(Context.USB_SERVICE);
		mSerial = new PL2303Driver(usbManager, context, ACTION_USB_PERMISSION);
		// check USB host function.
		if (!mSerial.isConnected()) {
			if (!mSerial.enumerate()) {
				throw new NotConnectSerialPortException();
			}
		}
		mContext = context;
		// Receives the state changes posted by setState.
		mHandler = handler;
		this.mState = STATE_NONE;
	}

	public PL2303Connection(Context context) {
		super();
		setTxOneByteDelayInMillis(50);
		setTxCommandDelayInMillis(100);
		setRxTimeoutInMillis(5000);
		setRetryTimes(RETRY_TIMES);
		UsbManager usbManager = (UsbManager) context
				.getSystemService(Context.USB_SERVICE);
		mSerial = new PL2303Driver(usbManager, context, ACTION_USB_PERMISSION);
		// check USB host function.
		if (!mSerial.isConnected()) {
			if (!mSerial.enumerate()) {
				throw new NotConnectSerialPortException();
			}
		}
		if (mSerial.isConnected()) {
			BaudRate baudRate = BaudRate.B0;
			// the baud rate is not set yet here, so fall back to 9600
			switch (mBaudRate == null ? 9600 : Integer.valueOf(mBaudRate)) {
			case 9600:
				baudRate = BaudRate.B9600;
				break;
			case 19200:
				baudRate = BaudRate.B19200;
				break;
			case 115200:
				baudRate = BaudRate.B115200;
				break;
			default:
				baudRate = BaudRate.B9600;
			}
			// Here the port is initialised directly, without going through ConnectThread.
			mSerial.InitByBaudRate(baudRate);
		}
		mContext = context;
		// Without a handler, setState only logs and posts nothing.
		mHandler = null;
		this.mState = STATE_NONE;
	}

	/**
	 * connectThread that initializes the serial port once it is connected
	 */
	private ConnectThread mConnectThread;

	/**
	 * run only waits for the driver and initialises it; read and write run on whichever thread
	 * calls receive or send.
	 */
	public class ConnectThread extends Thread {

		private Context context;

		public ConnectThread() {
			Log.d(TAG, "create ConnectedThread");
		}

		public void run() {
			// The loop body is empty, so run keeps polling isConnected until the driver reports a
			// connection.
			while (!mSerial.isConnected()) {
			}
			BaudRate baudRate = BaudRate.B0;
			// setBaudRate must have been called before connect(), because a null string makes
			// Integer.valueOf throw; e.g. "19200" selects B19200, "4800" falls to B9600.
			switch (Integer.valueOf(mBaudRate)) {
			case 9600:
				baudRate = BaudRate.B9600;
				break;
			case 19200:
				baudRate = BaudRate.B19200;
				break;
			case 115200:
				baudRate = BaudRate.B115200;
				break;
			default:
				baudRate = BaudRate.B9600;
			}
			mSerial.InitByBaudRate(baudRate);
			// Posts message what=1 with arg1=3 to the handler, if there is one.
			setState(STATE_CONNECTED);
		}

		/**
		 * Only the first context is kept; later calls leave it unchanged.
		 */
		public void setContex(Context context) {
			if (this.context == null) {
				this.context = context;
			}
		}

		/**
		 * To convert the List to Array
		 * 
		 * @param rxCmdList
		 * @return rxCmd
		 */
		private int[] changeRxCmdListToArray(List<Integer> rxCmdList) {
			int[] rxCmd = new int[rxCmdList.size()];
			Iterator<Integer> cmdIterator = rxCmdList.iterator();
			for (int i = 0; i < rxCmd.length; i++) {
				rxCmd[i] = cmdIterator.next();
			}
			return rxCmd;
		}

		public int[] read(int expRxCmdLen) {
			Log.i(TAG, "Start Receive connected InputStream.");
			byte[] rxCmdByte;
			int index, returnBytesNum;
			long timeStart, timeEnd;
			List<Integer> rxCmdList;
			int[] rxCmdBack = null;
			try {
				rxCmdList = new ArrayList<Integer>();
				timeStart = System.currentTimeMillis();
				while (true) {
					// Local copy keeps one driver reference for the whole pass, even if
					// disconnect() sets mSerial to null meanwhile.
					PL2303Driver serial = mSerial;
					// When interrupted or disconnected the loop breaks and read returns null.
					if (mInterrupted || serial == null
							|| !serial.isConnected()) {
						break;
					}
					rxCmdByte = new byte[512];
					if (mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}
					if (serial == null) {
						throw new NotConnectSerialPortException();
					}
					if (!serial.isConnected()) {
						throw new NotConnectSerialPortException();
					}
					// Each pass reads up to 512 bytes and appends them to what earlier passes
					// collected.
					returnBytesNum = serial.read(rxCmdByte);
					index = 0;
					while (index < returnBytesNum) {
						// Masks to 0..255 because Java bytes are signed, e.g. byte -91 becomes
						// 165.
						rxCmdList.add(rxCmdByte[index] & 0xFF);
						index++;
					}
					timeEnd = System.currentTimeMillis();
					// Only an exact count succeeds; if more bytes arrive than expected the size
					// never equals expRxCmdLen again and the read ends at the timeout with
					// MeterCmdWrongException.
					if (rxCmdList.size() > 0
							&& rxCmdList.size() == expRxCmdLen) {
						rxCmdBack = changeRxCmdListToArray(rxCmdList);
						break;
					}
					// Measured from the start of this read, so with the 5000 ms default the whole
					// reply must arrive within five seconds.
					if (timeEnd - timeStart > getRxTimeoutInMillis()) {
						if (rxCmdList.size() > 0
								&& rxCmdList.size() != expRxCmdLen) {
							// The partial array is built only to show its hex form in the
							// exception message.
							rxCmdBack = changeRxCmdListToArray(rxCmdList);
							throw new MeterCmdWrongException(
									"the return command length is not correct, command length: "
											+ rxCmdList.size() + ", return rxCmd: "
											+ MeterCmdService.convertToHexString(rxCmdBack));
						} else {
							throw new CommunicationTimeoutException();
						}
					}
				}
			} catch (InterruptSerialPortThreadException isptException) {
				Log.e(TAG, "serial object is interrupt", isptException);
				// Each handled failure yields null, which the base class retry loops treat as a
				// failed attempt.
				rxCmdBack = null;
			} catch (CommunicationTimeoutException cteException) {
				Log.e(TAG, "receive time out, and retry", cteException);
				rxCmdBack = null;
			} catch (NotConnectSerialPortException ncspException) {
				Log.e(TAG, "serial object is null", ncspException);
				rxCmdBack = null;
			} catch (MeterCmdWrongException mcwException) {
				Log.e(TAG, "the return command length error, and retry",
						mcwException);
				rxCmdBack = null;
			}
			return rxCmdBack;
		}

		/**
		 * Write to the connected OutStream.
		 * 
		 * @param intBuffer
		 *            The bytes to write, it's a TX Command.
		 */
		public void write(int[] intBuffer) {
			int index;
			byte[] buffer;
			byte[] tempByte;
			try {
				buffer = MeterCmdService.intArrayToByteArray(intBuffer);
				Log.i(TAG, "clean buffer in InputStream before write data.");
				index = 0;
				// Three drain reads of up to 512 bytes each, 50 ms apart, discard stale input so
				// the next read sees only the reply to this command.
				while (index < 3) {
					if (mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}
					if (mSerial == null) {
						throw new NotConnectSerialPortException();
					}
					if (!mSerial.isConnected()) {
						throw new NotConnectSerialPortException();
					}
					tempByte = new byte[512];
					mSerial.read(tempByte);
					Thread.sleep(getTxOneByteDelayInMillis());
					index++;
				}
				Thread.sleep(getTxCommandDelayInMillis());
				Log.i(TAG, "Start write data to connected OutStream.");
				index = 0;
				tempByte = new byte[1];
				// Bytes go out one at a time with the per-byte delay; with the defaults a 6-byte
				// command takes at least 3*50 + 100 + 6*50 + 100 = 650 ms.
				while (index < buffer.length) {
					tempByte[0] = buffer[index];
					if (mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}
					if (mSerial == null) {
						throw new NotConnectSerialPortException();
					}
					if (!mSerial.isConnected()) {
						throw new NotConnectSerialPortException();
					}
					mSerial.write(tempByte);
					Thread.sleep(getTxOneByteDelayInMillis());
					index++;
				}
				Log.i(TAG, "Send txCmd: " + MeterCmdService.convertToHexString(buffer));
				Thread.sleep(getTxCommandDelayInMillis());
			} catch (InterruptSerialPortThreadException isptException) {
				Log.e(TAG, "Serial port is interrupt", isptException);
			} catch (InterruptedException interruptedException) {
				Log.e(TAG, "Exception during thread sleep",
						interruptedException);
			} catch (NotConnectSerialPortException ncspException) {
				Log.e(TAG, "Serial object is null", ncspException);
			}
		}

		/**
		 * The body is empty, so connect() and disconnect() only drop the thread reference; a run
		 * still polling keeps running.
		 */
		public void cancel() {
		}
	}

	public void showAlertDialog(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();

	}

	/**
	 * Set the current state of the serial connection
	 * 
	 * @param state
	 *            An integer defining the current connection state
	 */
	private synchronized void setState(int state) {
		Log.d(TAG, "setState() " + mState + " -> " + state);
		mState = state;

		// 向 mHandler 输出当前连接线程的状态
		// Give the new state to the Handler so the UI Activity can update
		if (mHandler != null)
			mHandler.obtainMessage(1, state, -1).sendToTarget();
	}

	/**
	 * Start the connectThread to initiate a connection to a remote serial.
	 */
	public synchronized void connect() {
		Log.d(TAG, "connect");
		// Cancel any thread attempting to make a connection
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}
		// Start the thread to connect with the given device
		mConnectThread = new ConnectThread();
		// The state changes to STATE_CONNECTED only when run finishes, not when connect() returns.
		mConnectThread.start();
	}

	/**
	 * Stop all threads
	 */
	public synchronized void disconnect() {
		Log.d(TAG, "disconnect");
		if (mSerial != null) {
			if (mSerial.isConnected()) {
				// The driver is ended only if connected, then set to null so that later send and
				// receive throw NotConnectSerialPortException.
				mSerial.end();
			}
			mSerial = null;
		}
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}
		setState(STATE_NONE);
	}

	/**
	 * Return the current connection state.
	 */
	public synchronized int getState() {
		return mState;
	}

	@Override
	public int[] receive(int expLen) {
		ConnectThread ct;
		// Checks and the thread reference are taken under the lock, but read runs outside it, so
		// the monitor is not held for up to the receive timeout.
		synchronized (this) {
			if (mInterrupted) {
				throw new InterruptSerialPortThreadException();
			}
			if (mSerial == null || !mSerial.isConnected()) {
				throw new NotConnectSerialPortException();
			}
			ct = mConnectThread;
		}
		// mConnectThread is null until connect() has run, and this call needs it.
		ct.setContex(mContext);
		return ct.read(expLen);
	}

	@Override
	public void send(int[] data) {
		ConnectThread ct;
		synchronized (this) {
			if (mInterrupted) {
				throw new InterruptSerialPortThreadException();
			}
			if (mSerial == null || !mSerial.isConnected()) {
				throw new NotConnectSerialPortException();
			}
			ct = mConnectThread;
			ct.setContex(mContext);
		}
		// write also runs outside the lock, for the same reason as in receive.
		ct.write(data);
	}

	/**
	 * @param baudRate
	 *            the baudRate to set
	 */
	public void setBaudRate(String baudRate) {
		this.mBaudRate = baudRate;
	}

	/**
	 * @param interrupted
	 *            the interrupt to set
	 */
	public void setInterrupt(boolean interrupted) {
		// Only sets the flag; no thread is interrupted, and an in-progress read or write stops at
		// its next check.
		this.mInterrupted = interrupted;
		Log.d(TAG, "interrupt() " + mInterrupted + " -> " + mInterrupted);
	}

	public boolean isInterrupted() {
		Log.d(TAG, "interrupt() " + mInterrupted + " -> " + mInterrupted);
		return mInterrupted;
	}

	@Override
	public int[] receive2(int expLen) {
		// Same path as receive, so sendAndReceive2 behaves like sendAndReceive here.
		return receive(expLen);
	}
}
