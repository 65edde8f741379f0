/*
 * Sends meter commands and collects fixed-length replies through abstract send, receive and
 * receive2 methods that a subclass implements, adding retry loops on top of them. Each
 * send/receive pair in sendAndReceive and sendAndReceive2 repeats until a non-null reply arrives
 * or the retry count runs out, and then throws ExceedRetryTimesException. ReceiveRxCmd only reads,
 * and returns null instead of throwing. The timing values are only stored here, for subclasses to
 * read. startMeasurement records the listener and sends one command without reading a reply.
 */
package com.velveria.pclinklibrary.connection;

import com.velveria.pclinklibrary.exceptions.ExceedRetryTimesException;
import com.velveria.pclinklibrary.interfaces.MeasurementListener;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.List;

/**
 * Abstract Connection Connection State List IO Abstract Layer.
 * 
 */
public abstract class AbstractConnection {

	/**
	 * Assigned by startMeasurement; kept for subclasses to report results through.
	 */
	protected MeasurementListener mMeasurementListener;
	/**
	 * Number of attempts in each retry loop; with zero or a negative value no attempt is made, so
	 * the sendAndReceive variants throw at once and ReceiveRxCmd returns null.
	 */
	private int mRetryTimes;
	private int mRxTimeoutInMillis;
	private int mTxCommandDelayInMillis;
	private int mTxOneByteDelayInMillis;
	public boolean mV3KNV;
	public List<Byte> mKNVData;
	protected int sys = 0;
	protected int dia = 0;
	protected int pulse = 0;
	protected boolean mCanScanV3KNV = true;

	public abstract int[] receive(int expLen);

	public abstract int[] receive2(int expLen);

	public abstract void send(int[] data);

	public int[] sendAndReceive(int[] data) {
		// The expected reply length is taken to be the command length, e.g. a 6-value command
		// waits for 6 values.
		return sendAndReceive(data, data.length);
	}

	public int[] sendAndReceive(int[] data, int expLen) {
		int[] response = null;
		int i = 0;
		// With mRetryTimes = 3 the same command is sent up to three times, each followed by one
		// receive attempt.
		while (i < this.mRetryTimes) {
			send(data);
			response = receive(expLen);
			if (response != null)
				break;
			i++;
		}
		// Only reached with a null reply when every attempt failed or none ran.
		if (response == null) {
			throw new ExceedRetryTimesException();
		}
		return response;
	}

	public int[] sendAndReceive2(int[] data, int expLen) {
		int[] response = null;
		int i = 0;
		while (i < this.mRetryTimes) {
			send(data);
			// Same retry scheme as sendAndReceive, but each read goes through receive2.
			response = receive2(expLen);
			if (response != null)
				break;
			i++;
		}
		if (response == null) {
			throw new ExceedRetryTimesException();
		}
		return response;
	}

	public int[] ReceiveRxCmd(int expLen) {
		int[] response = null;
		int i = 0;
		while (i < this.mRetryTimes) {
			// Reads without sending first, for replies the device produces unprompted.
			response = receive(expLen);
			if (response != null)
				break;
			i++;
		}
		return response;
	}

	public int getRxTimeoutInMillis() {
		return this.mRxTimeoutInMillis;
	}

	public int getTxCommandDelayInMillis() {
		return this.mTxCommandDelayInMillis;
	}

	public int getTxOneByteDelayInMillis() {
		return this.mTxOneByteDelayInMillis;
	}

	public void setRetryTimes(int retryTimes) {
		this.mRetryTimes = retryTimes;
	}

	public void setRxTimeoutInMillis(int rxTimeoutInMillis) {
		this.mRxTimeoutInMillis = rxTimeoutInMillis;
	}

	public void setTxCommandDelayInMillis(int txCommandDelayInMillis) {
		this.mTxCommandDelayInMillis = txCommandDelayInMillis;
	}

	public void setTxOneByteDelayInMillis(int txOneByteDelayInMillis) {
		this.mTxOneByteDelayInMillis = txOneByteDelayInMillis;
	}

	public void startMeasurement(MeasurementListener listener) {
		try {
			this.mMeasurementListener = listener;
			// Builds the Tx43 command with four zero arguments; it is sent once, with no retry and
			// no read.
			int[] cmd = MeterCmdService.createTx43Cmd(0, 0, 0, 0);
			send(cmd);
		} catch (ExceedRetryTimesException e) {
			throw new ExceedRetryTimesException();
		}
	}
}
