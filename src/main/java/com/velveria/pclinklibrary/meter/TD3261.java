/*
 * Meter model that reads glucose or blood pressure records from the replies to commands 25 and 26.
 * It changes two base behaviors: the storage count parser gets an extra false flag, and the unit
 * setting uses a different bit.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3261 extends AbstractMeter {

	public TD3261 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers){
		super(connection, mUsers);
	}

	public TD3261 (AbstractConnection connection, PCLinkLibraryEnum.MeterUsers mUsers, int delayTimePerByte,
				   int delayTimePerCmd, int waitTimeForRx, int retryTimes){
		super(connection, mUsers, delayTimePerByte, delayTimePerCmd,
				waitTimeForRx, retryTimes);
	}

	@Override
	public AbstractRecord getStorageDataRecord(int storageNumber, PCLinkLibraryEnum.User user) {
		checkUserType(user);
		return MeterCmdService.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(user,
				mConnection.sendAndReceive(MeterCmdService.createTx25Cmd(storageNumber, user)),
				mConnection.sendAndReceive(MeterCmdService.createTx26Cmd(storageNumber, user)));
	}

	@Override
	public StorageNumberAndNewestIndexRecord getStorageNumberAndNewestIndex(PCLinkLibraryEnum.User user) {
		// Passes false to the three-argument parseRx2BCmd; the inherited getAllStorageDataRecord
		// takes its record count from this result.
		return MeterCmdService.parseRx2BCmd(user,
				mConnection.sendAndReceive(MeterCmdService.createTx2BCmd(user)), false);
	}

	@Override
	public boolean setBPUnit(boolean isUseMmhg) {
		int[] rx21Cmd = mConnection.sendAndReceive(MeterCmdService.createTx21Cmds());
		if (MeterCmdService.parseRx21Cmds(rx21Cmd)) {
			if (isUseMmhg) {
				// Read-modify-write of the settings byte that changes only bit 0x04: 0x21 becomes
				// 0x25 for mmHg, and 0x25 becomes 0x21 otherwise; the base class uses bit 0x20.
				rx21Cmd[2] |= 0x04;
			} else {
				rx21Cmd[2] &= 0xFB;
			}
			return MeterCmdService.parseRx31Cmds(mConnection
					.sendAndReceive(MeterCmdService.createTx31Cmd(rx21Cmd)));
		} else {
			return false;
		}
	}

}
