/*
 * Reports a connectivity change with a flag telling whether the connection is up.
 */
package com.dravitia.fourvideocallrandomcall.noInternet;

public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
}
