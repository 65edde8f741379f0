/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.exceptions;

public class CommunicationTimeoutException extends RuntimeException {
    public CommunicationTimeoutException() {
    }

    public CommunicationTimeoutException(String message) {
        super(message);
    }
}
