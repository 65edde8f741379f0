/*
 * Reads weight scale records and writes user profiles through request and reply commands on the
 * connection; a MeterCmdService parser checks each reply.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class GeneralWeightScaleMeter extends AbstractMeter {

	public GeneralWeightScaleMeter (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers){
		super(connection, mUsers);
	}

	public GeneralWeightScaleMeter (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
							 int delayTimePerCmd, int waitTimeForRx, int retryTimes){
		super(connection, mUsers, delayTimePerByte, delayTimePerCmd,
				waitTimeForRx, retryTimes);
	}

	/**
	 * Sends over the connection passed as an argument, not the meter's own field, and returns the
	 * raw reply only when parseRx72Cmd accepts it, otherwise null.
	 */
	public int[] SetWeightScaleUserProfile(AbstractConnection mConnection, int userNumber, PCLinkLibraryEnum.GenderType type, int age,
										   int high, int weight){
		int[] rx72Cmds = mConnection.sendAndReceive(MeterCmdService.createTx72Cmd(userNumber, type, age, high, weight), 12);
		return MeterCmdService.parseRx72Cmd(rx72Cmds) ? rx72Cmds : null ;
	}

	@Override
	public boolean clearMeasureRecords(PCLinkLibraryEnum.User user) {
		return MeterCmdService.parseRx52Cmd(mConnection
				.sendAndReceive(MeterCmdService.createTx52Cmd()));
	}

	@Override
	public AbstractRecord getStorageDataRecord(int storageNumber, PCLinkLibraryEnum.User user) {
		// Throws before any traffic when the user is not allowed for this meter's user type.
		checkUserType(user);
		return MeterCmdService.parseRx71CmdToWeightScaleRec(mConnection
				.sendAndReceive(MeterCmdService.createTx71Cmd(storageNumber), 34));
	}


}
