/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.exceptions;

public class MeterCmdWrongException extends RuntimeException {
    public MeterCmdWrongException() {
    }

    public MeterCmdWrongException(String message) {
        super(message);
    }
}
