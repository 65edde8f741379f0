/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.exceptions;

public class InterruptSerialPortThreadException extends RuntimeException {
    public InterruptSerialPortThreadException() {
    }

    public InterruptSerialPortThreadException(String message) {
        super(message);
    }
}
