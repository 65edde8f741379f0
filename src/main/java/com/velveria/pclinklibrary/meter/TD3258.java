/*
 * Meter model that reads its device model with command 22 and decodes records holding either blood
 * glucose or blood pressure data from the replies to commands 25 and 26.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3258 extends AbstractMeter {

	public TD3258 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers){
		super(connection, mUsers);
	}

	public TD3258 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
					 int delayTimePerCmd, int waitTimeForRx, int retryTimes){
		super(connection, mUsers, delayTimePerByte, delayTimePerCmd,
				waitTimeForRx, retryTimes);
	}

	@Override
	public DeviceModelRecord getDeviceModel() {
		try {
			// Uses command 22 with the ProjectCode type in place of the base class's 24 request.
			int[] rx22CmdResult = mConnection
					.sendAndReceive(MeterCmdService.createTx22Cmd(PCLinkLibraryEnum.CmdType.ProjectCode));
			return MeterCmdService.parseRx22Cmd(rx22CmdResult);

		} catch (MeterCmdWrongException e) {
			return null;
		}
	}

	@Override
	public AbstractRecord getStorageDataRecord(int storageNumber,
										   PCLinkLibraryEnum.User user) {
		checkUserType(user);
		return MeterCmdService.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(user,
				mConnection.sendAndReceive(MeterCmdService.createTx25Cmd(storageNumber, user)),
				mConnection.sendAndReceive(MeterCmdService.createTx26Cmd(storageNumber, user)));

	}

}
