/*
 * Reads blood pressure records and the ABPM settings of this meter model. Each record needs the
 * replies to commands 25 and 26, which a parser specific to this model combines. The settings are
 * read with command 2a and written with command 3a.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.meter.record.ABPMConfig;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3140 extends AbstractMeter {

	public TD3140 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers){
		super(connection, mUsers);
	}

	public TD3140 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
				   int delayTimePerCmd, int waitTimeForRx, int retryTimes){
		super(connection, mUsers, delayTimePerByte, delayTimePerCmd,
				waitTimeForRx, retryTimes);
	}

	@Override
	public AbstractRecord getStorageDataRecord(int storageNumber, PCLinkLibraryEnum.User user) {
		checkUserType(user);
		// The 25 request is sent and answered before the 26 request, because Java evaluates the
		// arguments left to right.
		return MeterCmdService.parseRx25CmdAndRx26CmdToBloodPressureRecFor3140(user,
				mConnection.sendAndReceive(MeterCmdService.createTx25Cmd(storageNumber, user)),
				mConnection.sendAndReceive(MeterCmdService.createTx26Cmd(storageNumber, user)));
	}

	/*
	 * Reads the ABPM configuration of the given type; null if the reply is not valid.
	 */
	public ABPMConfig readABPMConfig(PCLinkLibraryEnum.ABPMWriteType readType){
		int[] rx2aCmds = mConnection.sendAndReceive(MeterCmdService.createTx2aCmd(readType));

		// Reply values 2, 3 and 4 fill the config, and the requested type is stored with them.
		return MeterCmdService.parseRx2aCmd(rx2aCmds) ?
				new ABPMConfig(rx2aCmds[2], rx2aCmds[3], rx2aCmds[4], readType) : null ;
	}

	/*
	 * Writes the ABPM configuration of the given type.
	 */
	public boolean writeABPMConfig(int mmHgAlarm, int secondAlarm, int hourResetTime, PCLinkLibraryEnum.ABPMWriteType writeType){
		// True only when the 3a reply passes parseRx3aCmd.
		return MeterCmdService.parseRx3aCmd(mConnection.sendAndReceive(MeterCmdService.createTx3aCmd(mmHgAlarm,
							secondAlarm, hourResetTime, writeType)));
	}


}
