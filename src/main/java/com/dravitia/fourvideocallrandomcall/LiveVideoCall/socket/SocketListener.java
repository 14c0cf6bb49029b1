package com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * A screen listening on the app's socket. call(args) receives every envelope the server sends,
 * args[0] being the JSONObject {"en": event, "data": {...}}; both methods run on the socket's
 * thread.
 */
public interface SocketListener extends Emitter.Listener {

    /** The socket is connected: on each new connection, and when the listener joins a live one. */
    void onSocketConnected(Socket socket);
}
