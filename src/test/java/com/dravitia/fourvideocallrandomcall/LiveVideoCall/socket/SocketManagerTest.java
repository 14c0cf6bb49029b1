/*
 * Tests SocketManager's listener bookkeeping against a socket.io server started on a free local
 * port before each test. The server answers every req envelope on res, appending _reply to en and
 * echoing data. The app's preferences point the manager at that port, and after each test the
 * manager is reset and the server stopped. The tests check that duplicate adds and repeated
 * removes don't change delivery, and that a listener added to a live connection gets exactly one
 * connect notice however often connect is called.
 */
package com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.Socket;

/** SocketManager against a local socket.io server that answers each "req" envelope on "res". */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    private SocketIOServer server;
    /**
     * The manager is a shared singleton, so stopServer resets it to keep listeners and connection
     * state from leaking into the next test.
     */
    private final SocketManager manager = SocketManager.getInstance();

    /** Counts what the manager hands it. */
    private static class Recorder implements SocketListener {
        /**
         * A copy-on-write list, since replies are added on the socket's thread while the test
         * thread reads the list.
         */
        final List<JSONObject> envelopes = new CopyOnWriteArrayList<>();
        /**
         * Each latch opens on the first event of its kind and lets the test thread wait for it
         * with a timeout.
         */
        final CountDownLatch connected = new CountDownLatch(1);
        final CountDownLatch received = new CountDownLatch(1);
        /**
         * Written on the socket's event thread and read by the test thread, hence volatile.
         */
        volatile int connectNotices;

        @Override
        public void onSocketConnected(Socket socket) {
            connectNotices++;
            connected.countDown();
        }

        @Override
        public void call(Object... args) {
            envelopes.add((JSONObject) args[0]);
            received.countDown();
        }
    }

    @Before
    public void startServer() throws Exception {
        int port;
        // Binding port 0 picks a free port; closing the probe releases it so the server can bind
        // it next.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        // Echo handler, e.g. {en: ping, data: {Id: 7}} comes back on res as {en: ping_reply, data:
        // {Id: 7}}.
        server.addEventListener("req", Map.class, (client, envelope, ack) ->
                client.sendEvent("res", Map.of("en", envelope.get("en") + "_reply", "data", envelope.get("data"))));
        server.start();
        new AppPreferences(RuntimeEnvironment.getApplication()).setSocketServer("127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        manager.reset();
        server.stop();
    }

    @Test
    public void deliversEachReplyOnceToEveryRegisteredListener() throws Exception {
        Recorder first = new Recorder(), second = new Recorder(), removed = new Recorder();
        manager.init();
        manager.addListener(first);
        // Adding first twice must still give one delivery, as the size checks below require.
        manager.addListener(first);
        // second must receive the reply alongside first, so setListener has to register second
        // without dropping first.
        manager.setListener(second);
        manager.addListener(removed);
        manager.removeListener(removed);
        // Removing an absent listener must be harmless.
        manager.removeListener(removed);
        manager.connect();
        assertTrue(first.connected.await(10, TimeUnit.SECONDS));

        manager.emit(new JSONObject().put("en", "ping").put("data", new JSONObject().put("Id", "7")));

        assertTrue(first.received.await(10, TimeUnit.SECONDS));
        assertTrue(second.received.await(10, TimeUnit.SECONDS));
        // A grace period after the first delivery, so that any duplicate would have arrived before
        // the counts are taken.
        Thread.sleep(300);
        assertEquals(1, first.envelopes.size());
        assertEquals(1, second.envelopes.size());
        assertEquals(0, removed.envelopes.size());
        JSONObject reply = first.envelopes.get(0);
        assertEquals("ping_reply", reply.getString("en"));
        assertEquals("7", reply.getJSONObject("data").getString("Id"));
        manager.removeListener(first);
        manager.removeListener(second);
    }

    @Test
    public void aListenerJoiningALiveConnectionGetsTheConnectNoticeOnce() throws Exception {
        Recorder early = new Recorder(), late = new Recorder();
        manager.init();
        manager.addListener(early);
        manager.connect();
        assertTrue(early.connected.await(10, TimeUnit.SECONDS));

        manager.addListener(late);
        // Further connect calls on a live connection must give late exactly one notice and must
        // not notify early again.
        manager.connect();
        manager.connect();

        assertTrue(late.connected.await(10, TimeUnit.SECONDS));
        assertEquals(1, late.connectNotices);
        assertEquals(1, early.connectNotices);
        manager.removeListener(early);
        manager.removeListener(late);
    }
}
