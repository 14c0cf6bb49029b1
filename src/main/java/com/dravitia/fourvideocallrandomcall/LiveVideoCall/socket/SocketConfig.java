package com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket;

/**
 * The socket server's address and event names. The app sends every envelope
 * {"en": event, "data": {...}} on REQUEST_EVENT and receives every reply on RESPONSE_EVENT.
 */
public final class SocketConfig {

    /** Used until the splash has stored the socket server that the server-info reply names. */
    public static final String SERVER_URL = "http://127.0.0.1:3101";

    /**
     * The server must use these two event names; SocketManager subscribes to no other event, so a
     * reply on any other name reaches no listener.
     */
    public static final String REQUEST_EVENT = "req";
    public static final String RESPONSE_EVENT = "res";

    private SocketConfig() {
    }
}
