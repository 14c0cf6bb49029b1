package com.dravitia.fourvideocallrandomcall.activity;

import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.BackendServer;

/** Test support: a screen test class that talks to one in-process replacement server. */
public abstract class ServerScreenTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Both ports are 0, so this class needs no fixed port and does not compete with
        // onTheSettingsPort.
        server = new BackendServer().start(0, 0);
    }

    @AfterClass
    public static void stopServer() {
        // The socket is dropped before the server stops.
        SocketManager.getInstance().reset();
        server.stop();
    }
}
