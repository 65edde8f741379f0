/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.exceptions;

public class MethodCanNotBeInvokedException extends RuntimeException {
    public MethodCanNotBeInvokedException() {
    }

    public MethodCanNotBeInvokedException(String message) {
        super(message);
    }
}
