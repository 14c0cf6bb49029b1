package com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket;

import android.content.Context;
import android.util.Log;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's one socket.io connection, to the socket server the splash stored ("URL:PORT").
 * Screens register as listeners: each gets every envelope the server sends, and the connect
 * notice once per connection, also when it registers after the socket is connected and then
 * calls connect(). Adding or removing a listener twice does nothing more.
 */
public class SocketManager {

    private static final String TAG = "SocketManager";
    private static SocketManager instance;

    /**
     * A copy-on-write list, so a listener can add or remove itself from a callback while deliver
     * or notifyConnected is iterating; the loop runs over a snapshot.
     */
    private final CopyOnWriteArrayList<SocketListener> listeners = new CopyOnWriteArrayList<>();
    /** Listeners told of the current connection. */
    private final Set<SocketListener> notified = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private Socket socket;
    private String url;

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
        init(null);
    }

    /** Builds the socket for the stored server; a socket already built for that server stays. */
    public synchronized void init(Context context) {
        String server = new AppPreferences(context).getSocketServer();
        String target = server.isEmpty() ? SocketConfig.SERVER_URL
                : server.contains("://") ? server : "http://" + server;
        // Calling init again for the same server keeps the socket, its handlers and the record of
        // notified listeners.
        if (socket != null && target.equals(url)) {
            return;
        }
        // The old socket is cleared first, so a failed build below leaves no socket at all;
        // connect() and emit() then do nothing.
        reset();
        try {
            Socket created = IO.socket(target);
            created.on(Socket.EVENT_CONNECT, args -> notifyConnected(created));
            // Forgetting who was notified makes every listener get the connect notice again on the
            // next connection.
            created.on(Socket.EVENT_DISCONNECT, args -> notified.clear());
            created.on(SocketConfig.RESPONSE_EVENT, this::deliver);
            socket = created;
            url = target;
        } catch (URISyntaxException e) {
            Log.e(TAG, "bad socket server " + target, e);
        }
    }

    /** Closes and drops the socket; init() builds a new one. */
    public synchronized void reset() {
        if (socket != null) {
            // Handlers come off before the disconnect, so the old socket's last events reach no
            // listener.
            socket.off();
            socket.disconnect();
        }
        socket = null;
        url = null;
        notified.clear();
    }

    /** Opens the connection, or, when it is open, gives the connect notice to listeners that lack it. */
    public void connect() {
        if (socket == null) {
            init();
        }
        // The field is read once because this method is not synchronized; both checks below then
        // see the same socket.
        Socket current = socket;
        if (current == null) {
            return;
        }
        // An open socket fires no new EVENT_CONNECT, so listeners registered late get their notice
        // here.
        if (current.connected()) {
            notifyConnected(current);
        } else {
            current.connect();
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Only this listener stops hearing; the socket stays connected for the others.
     */
    public void disconnect(SocketListener listener) {
        removeListener(listener);
    }

    public void addListener(SocketListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void setListener(SocketListener listener) {
        addListener(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
        notified.remove(listener);
    }

    /** Sends one envelope {"en": event, "data": {...}}; sent once connected if the socket is not yet. */
    public void emit(JSONObject envelope) {
        Socket current = socket;
        // With no socket (never built, or the URL was bad), the envelope is dropped.
        if (current != null) {
            current.emit(SocketConfig.REQUEST_EVENT, envelope);
        }
    }

    public void send(JSONObject envelope) {
        emit(envelope);
    }

    public void sendEvent(JSONObject envelope) {
        emit(envelope);
    }

    private void notifyConnected(Socket current) {
        for (SocketListener listener : listeners) {
            // add is false for a listener already told, so each listener gets one notice per
            // connection, even when connect() and EVENT_CONNECT both reach this loop.
            if (notified.add(listener)) {
                listener.onSocketConnected(current);
            }
        }
    }

    private void deliver(Object... args) {
        for (SocketListener listener : listeners) {
            listener.call(args);
        }
    }
}
