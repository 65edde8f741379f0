/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.connection;

public interface IPL2303Connection {
    void connect();

    void disconnect();

    int getState();
}
