/*
 * Stands in for the app's backend (which cannot be had here): the socket.io side of BackendServer.
 * Every message both ways is an envelope {"en": <event>, "data": {...}}, received on socket.io
 * event "req" and answered or pushed on "res". Users, coins, rooms, chat, matching, calls,
 * favourites, broadcasts, packs and history live in memory, seeded from backend-data.json.
 */
package server;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class Backend {
    static final String REQ = "req", RES = "res";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final class User {
        String id, key = "", user = "", nickname = "", loginType = "", phone = "", pp = "", country = "", gender = "", age = "", joinDate;
        int coins, interCall, isLive, search, broadcastVideo, contactExpireAfter, bonusCount;
        boolean seeded;
        Instant broadcastExpiry;
        String channel, bonusDay = "";
        List<Object> images = new ArrayList<>(), videos = new ArrayList<>();
        Set<String> favorites = new LinkedHashSet<>();
        List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Call {
        final User caller, callee;
        final String channel = "call_" + UUID.randomUUID().toString().substring(0, 8), token = token();
        final boolean direct;

        Call(User caller, User callee, boolean direct) {
            this.caller = caller;
            this.callee = callee;
            this.direct = direct;
        }
    }

    /** One user waiting in a matching queue, with the timer that answers them with a video. */
    static final class Waiting {
        SocketIOClient client;
        User user;
        ScheduledFuture<?> timeout;
    }

    private final SocketIOServer io;
    private final Map<String, Object> data, config, settings;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, SocketIOClient> online = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> chat = new HashMap<>();
    private final Map<String, Waiting> waiting = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-timer");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();
    /** How long a user waits in a matching queue before a partner video is sent instead. */
    volatile long matchWaitMs;
    boolean log;

    Backend(SocketIOServer io, Map<String, Object> data) {
        this.io = io;
        this.data = data;
        config = map(data.get("config_data"));
        settings = map(data.get("server"));
        matchWaitMs = num(settings, "match_wait_ms");
        for (Object o : list(data.get("profiles"))) {
            Map<String, Object> p = map(o);
            User u = new User();
            u.id = str(p, "UserId");
            u.key = str(p, "key"); // a client signs in as this profile with the login this key names
            u.seeded = true;
            u.user = str(p, "user");
            u.nickname = str(p, "nickname");
            u.country = str(p, "country_name");
            u.gender = str(p, "gender");
            u.age = str(p, "age");
            u.pp = str(p, "pp");
            u.phone = str(p, "phone_no");
            u.isLive = num(p, "isLive");
            u.search = num(p, "search");
            u.broadcastVideo = num(p, "Brodcast_video");
            u.interCall = num(p, "inter_call");
            u.joinDate = str(p, "join_data");
            u.coins = num(p, "coins");
            u.images.addAll(list(p.get("Profile_galary")));
            u.videos.addAll(list(p.get("Video_galary")));
            users.put(u.id, u);
        }
    }

    void stop() {
        timer.shutdownNow();
    }

    /** The get_cwg_data reply: s3_url and the country groups. */
    Map<String, Object> cwgData() {
        return map(data.get("cwg_data"));
    }

    synchronized void handle(SocketIOClient c, Map<String, Object> envelope) {
        String en = str(envelope, "en");
        Map<String, Object> d = map(envelope.get("data"));
        if (log) System.out.println("<- " + en + " " + d);
        switch (en) {
            case "dartush_Mini_App_register": register(c, d); break;
            case "dartush_Mini_App_login": login(c, d); break;
            case "dartush_Mini_App_config": reply(c, en, m("config_data", config)); break;
            case "dartush_Live_user_list": userList(c, d); break;
            case "dartush_mini_app_rooms": reply(c, "dartush_roomsResponse", m("room", data.get("rooms"))); break;
            case "grp_room_join": roomJoin(c, d); break;
            case "grp_room_leave": roomLeave(c, d); break;
            case "grp_chat_msg": roomMessage(c, d); break;
            case "dartush_mini_app_user_nickname": nickname(c, d); break;
            case "dartush_mini_app_profile_update": profileUpdate(c, d); break;
            case "dartush_mini_app_video_find_user": match(c, user(c, d, "from"), "any"); break;
            case "dartush_mini_app_roomjoin": match(c, user(c, d, "from"), "room:" + str(d, "name")); break;
            case "dartush_Live_video_find_user": liveFindUser(c, d); break;
            case "dartush_Live_directCall_to_receiver": directCall(c, d); break;
            case "dartush_Live_call_action": callAction(c, d); break;
            case "dartush_favorite": favorite(c, d); break;
            case "dartush_Live_receiver_profile": receiverProfile(c, d); break;
            case "dartush_watch_video_bonus": videoBonus(c, d); break;
            case "dartush_Live_purchase_pack_list":
                videoReward(c, user(c, d, "UserId"));
                reply(c, en, m("pack_list", data.get("packs")));
                break;
            case "dartush_Live_purchase_pack": purchase(c, d); break;
            case "dartush_Live_payment_history_byuser": history(c, d); break;
            case "dartush_Live_gift_pack_list":
                reply(c, en, m("base_url", data.get("gift_base_url"), "gift_list", data.get("gift_packs")));
                break;
            case "dartush_Live_gift_send": giftSend(c, d); break;
            case "dartush_Live_join_brodcast_user": joinBroadcast(c, d); break;
            case "dartush_Live_leave_brodcast": leaveBroadcast(c, d); break;
            case "dartush_Live_video_chat_msg": liveChat(c, d); break;
            default: reply(c, en, m("status", "fail", "msg", "Unknown event"));
        }
    }

    synchronized void disconnected(SocketIOClient c) {
        User u = users.get((String) c.get("uid"));
        if (u == null) return;
        if (online.remove(u.id, c)) stopBroadcast(u);
        waiting.values().removeIf(w -> {
            if (w.client != c) return false;
            w.timeout.cancel(false);
            w.user.search = 0;
            return true;
        });
        for (Call k : new ArrayList<>(calls))
            if (k.caller == u || k.callee == u) {
                calls.remove(k);
                User other = k.caller == u ? k.callee : k.caller;
                send(other, "dartush_Live_call_action", m("caller", k.caller.id, "callee", k.callee.id,
                        "action", "End", "action_by", "server", "Remain_Time", other.coins));
            }
        u.channel = null;
    }

    // ---- users

    private void register(SocketIOClient c, Map<String, Object> d) {
        String type = str(d, "login_type");
        User u = byKey(loginKey(type, d));
        if (u == null) {
            u = new User();
            u.id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            u.key = loginKey(type, d);
            u.user = str(d, "user_name").isEmpty() ? "Guest" + (users.size() + 1) : str(d, "user_name");
            u.nickname = u.user;
            u.coins = num(settings, "new_user_coins");
            u.joinDate = ISO.format(Instant.now());
            users.put(u.id, u);
        } else if (!str(d, "user_name").isEmpty()) {
            u.user = str(d, "user_name");
        }
        u.loginType = type;
        if (!str(d, "pp").isEmpty()) u.pp = str(d, "pp");
        if (!str(d, "phone_no").isEmpty()) u.phone = str(d, "phone_no");
        bind(c, u);
        Map<String, Object> broadcast = u.broadcastExpiry == null ? m()
                : m("expire_date", ISO.format(u.broadcastExpiry), "brodcast_call_time", u.coins);
        Map<String, Object> contact = u.contactExpireAfter == 0 ? m() : m("expire_after", u.contactExpireAfter);
        reply(c, "dartush_Mini_App_register", m("socketid", sid(c), "Id", u.id, "nickname", u.nickname, "user", u.user,
                "login_type", u.loginType, "phone_no", u.phone, "pp", u.pp,
                "purchase_data", m("purchase_coin", u.coins, "brodcast", broadcast, "contack_pack", contact)));
    }

    private void login(SocketIOClient c, Map<String, Object> d) {
        User u = byKey(loginKey(str(d, "login_type"), d));
        if (u == null) {
            reply(c, "dartush_Mini_App_login", m("login", "fail", "msg", "User not registered"));
            return;
        }
        bind(c, u);
        reply(c, "dartush_Mini_App_login", m("login", "success", "Id", u.id, "user", u.user, "nickname", u.nickname,
                "login_type", u.loginType, "socketid", sid(c)));
    }

    private static String loginKey(String type, Map<String, Object> d) {
        if (type.equals("Normal")) return "Normal:" + str(d, "DeviceId");
        if (type.equals("Google")) return "Google:" + str(d, "social_unique_id");
        return "Facebook:" + str(d, "FB_id");
    }

    private User byKey(String key) {
        for (User u : users.values()) if (key.equals(u.key)) return u;
        return null;
    }

    private void bind(SocketIOClient c, User u) {
        c.set("uid", u.id);
        online.put(u.id, c);
    }

    /** The user a message names under key, else the one this connection signed in as. */
    private User user(SocketIOClient c, Map<String, Object> d, String key) {
        User u = users.get(str(d, key));
        if (u == null) return users.get((String) c.get("uid"));
        if (!u.seeded && !online.containsKey(u.id)) bind(c, u);
        return u;
    }

    private void userList(SocketIOClient c, Map<String, Object> d) {
        User me = user(c, d, "from");
        List<Object> list = new ArrayList<>();
        for (User u : users.values())
            if (u != me && (u.seeded || online.containsKey(u.id))) list.add(entry(u));
        reply(c, "dartush_Live_user_list", m("data", list));
    }

    private Map<String, Object> entry(User u) {
        boolean busy = callOf(u) != null;
        return m("UserId", u.id, "user", u.user, "inter_call", busy ? 2 : u.interCall, "nickname", u.nickname,
                "country_name", u.country, "gender", u.gender, "age", u.age, "join_data", u.joinDate, "pp", u.pp,
                "phone_no", u.phone, "isLive", u.seeded ? u.isLive : online.containsKey(u.id) ? 1 : 0,
                "search", u.search, "Brodcast_video", u.broadcastVideo);
    }

    private void receiverProfile(SocketIOClient c, Map<String, Object> d) {
        User me = users.get((String) c.get("uid")), u = users.get(str(d, "receiver_id"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            Map<String, Object> e = entry(u), images = m(), videos = m();
            for (int i = 0; i < u.images.size(); i++) images.put("img" + (i + 1), u.images.get(i));
            for (int i = 0; i < u.videos.size(); i++) videos.put("video" + (i + 1), u.videos.get(i));
            e.put("_id", u.id);
            e.put("Profile_galary", images);
            e.put("Video_galary", videos);
            e.put("favorite", me != null && me.favorites.contains(u.id));
            list.add(e);
        }
        reply(c, "dartush_Live_receiver_profile", m("data", list));
    }

    private void nickname(SocketIOClient c, Map<String, Object> d) {
        String name = str(d, "nickname");
        reply(c, "dartush_mini_app_user_nickname", m("status", String.valueOf(!name.isEmpty() && !taken(name, c.get("uid"))), "nickname", name));
    }

    private boolean taken(String name, Object ownId) {
        for (User u : users.values()) if (!u.id.equals(ownId) && u.nickname.equalsIgnoreCase(name)) return true;
        return false;
    }

    private void profileUpdate(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        Map<String, Object> up = map(d.get("up_data"));
        String name = str(up, "nickname");
        if (u == null || !name.isEmpty() && taken(name, u.id)) {
            reply(c, "dartush_Live_profile_update", m("status", "fail", "msg", u == null ? "User not found" : "Nickname taken"));
            return;
        }
        if (!name.isEmpty()) u.nickname = name;
        if (!str(up, "pp").isEmpty()) u.pp = str(up, "pp");
        reply(c, "dartush_Live_profile_update", m("status", "success", "UserId", u.id, "up_data", m("nickname", u.nickname, "pp", u.pp)));
    }

    private void favorite(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        String other = str(d, "receive_id"), action = str(d, "action");
        if (u == null || other.isEmpty()) {
            reply(c, "dartush_favorite", m("status", "fail", "msg", "User not found"));
            return;
        }
        if (action.equals("add_foverite")) u.favorites.add(other);
        else if (action.equals("rm_favorite")) u.favorites.remove(other);
        reply(c, "dartush_favorite", m("status", "success", "action", action, "receive_id", other, "favorite", u.favorites.contains(other)));
    }

    // ---- group chat rooms

    private void roomJoin(SocketIOClient c, Map<String, Object> d) {
        String room = str(d, "newroom");
        c.joinRoom("grp:" + room);
        reply(c, "grp_room_join", m("action", "success", "room", room, "msg_list", chat.getOrDefault(room, Collections.emptyList())));
        io.getRoomOperations("grp:" + room).sendEvent(RES, c, env("grp_room_join", m("action", "join", "room", room, "message", str(d, "nickname") + " joined")));
    }

    private void roomLeave(SocketIOClient c, Map<String, Object> d) {
        String room = str(d, "roomname");
        c.leaveRoom("grp:" + room);
        reply(c, "grp_room_leave", m("action", "success", "room", room, "message", "You left " + room));
        io.getRoomOperations("grp:" + room).sendEvent(RES, env("grp_room_leave", m("action", "Left", "room", room, "message", str(d, "nickname") + " left")));
    }

    /** Relays to every member of the room, the sender included (the app shows its own message from the echo). */
    private void roomMessage(SocketIOClient c, Map<String, Object> d) {
        String room = str(d, "roomname");
        User u = user(c, d, "UserId");
        Map<String, Object> msg = m("user", str(d, "nickname"), "msg", str(d, "msg"), "date", ISO.format(Instant.now()),
                "pp", u == null ? "" : u.pp, "UserId", u == null ? str(d, "UserId") : u.id);
        List<Map<String, Object>> history = chat.computeIfAbsent(room, k -> new ArrayList<>());
        history.add(msg);
        if (history.size() > num(settings, "chat_history")) history.remove(0);
        toRoom(c, "grp:" + room, env("grp_chat_msg", msg));
    }

    private void toRoom(SocketIOClient c, String room, Map<String, Object> envelope) {
        io.getRoomOperations(room).sendEvent(RES, envelope);
        if (!c.getAllRooms().contains(room)) c.sendEvent(RES, envelope);
    }

    // ---- matching and calls

    /** Pairs two users waiting in the same queue (a call the room's unique_no names); one left alone gets a partner video from the config. */
    private void match(SocketIOClient c, User u, String queue) {
        if (u == null) {
            reply(c, "dartush_mini_app_video_find_user", m("socketid", sid(c), "call_status", "0", "msg", "User not found"));
            return;
        }
        Waiting w = waiting.remove(queue);
        if (w != null) {
            w.timeout.cancel(false);
            w.user.search = 0;
            if (w.client != c && w.client.isChannelOpen()) {
                Call k = new Call(w.user, u, false);
                calls.add(k);
                matched(c, w.user, k.channel);
                matched(w.client, u, k.channel);
                return;
            }
        }
        Waiting me = new Waiting();
        me.client = c;
        me.user = u;
        u.search = 1;
        me.timeout = timer.schedule(() -> noPartner(queue, me), matchWaitMs, TimeUnit.MILLISECONDS);
        waiting.put(queue, me);
    }

    private void matched(SocketIOClient c, User partner, String channel) {
        reply(c, "dartush_mini_app_video_find_user", m("socketid", sid(c), "call_status", "1", "unique_no", channel,
                "to", partner.id, "callee_data", m("name", partner.nickname, "pp", partner.pp)));
    }

    private synchronized void noPartner(String queue, Waiting w) {
        if (!waiting.remove(queue, w)) return;
        w.user.search = 0;
        reply(w.client, "dartush_mini_app_video_find_user", m("socketid", sid(w.client), "call_status", "2",
                "video_url", partnerVideo(), "msg", "No user online"));
    }

    /** One of the config's videos, laid out as the app builds them: base + NN/NN.mp4. */
    private String partnerVideo() {
        int n = 1 + random.nextInt(Math.max(1, num(config, "video_cnt")));
        String nn = n < 10 ? "0" + n : "" + n;
        return str(config, "video_url") + nn + "/" + nn + ".mp4";
    }

    private Call callOf(User u) {
        for (Call k : calls) if (k.caller == u || k.callee == u) return k;
        return null;
    }

    /** Why from cannot call to, or null when to is online and free. */
    private String cannotCall(User from, User to) {
        if (from == null || to == null) return "User not found";
        if (from.coins < num(config, "one_min_coin")) return "Not enough coins";
        if (!online.containsKey(to.id)) return "User Not Online";
        if (callOf(to) != null || callOf(from) != null) return "User Is Busy";
        return null;
    }

    /** Opens a call and rings the callee, who answers with dartush_Live_call_action Accept or Reject. */
    private Call ring(User from, User to, boolean direct, String type) {
        Call k = new Call(from, to, direct);
        calls.add(k);
        send(to, "dartush_Live_incoming_call", m("from", from.id, "caller_data", m("name", from.nickname, "pp", from.pp),
                "unique_no", k.channel, "Agora_token", k.token, "call_type", type));
        return k;
    }

    private void liveFindUser(SocketIOClient c, Map<String, Object> d) {
        User from = user(c, d, "from"), to = users.get(str(d, "to"));
        String why = cannotCall(from, to);
        String status = why == null ? "1" : why.equals("User not found") ? "0" : why.equals("User Not Online") ? "2" : "3";
        Map<String, Object> out = m("socketid", sid(c), "call_status", status, "to", str(d, "to"));
        if (why != null) out.put("msg", why);
        if (status.equals("2")) out.put("video_url", partnerVideo());
        if (why == null) {
            Call k = ring(from, to, false, str(d, "call_type"));
            out.put("unique_no", k.channel);
            out.put("Agora_token", k.token);
            out.put("callee_data", m("name", to.nickname, "pp", to.pp));
        }
        reply(c, "dartush_Live_video_find_user", out);
    }

    private void directCall(SocketIOClient c, Map<String, Object> d) {
        User from = user(c, d, "from"), to = users.get(str(d, "to"));
        String why = cannotCall(from, to);
        if (why != null) {
            reply(c, "dartush_Live_call_action", m("caller", from == null ? "" : from.id, "callee", str(d, "to"),
                    "action", "Reject", "action_by", "server", "msg", why));
            return;
        }
        Call k = ring(from, to, true, str(d, "call_type"));
        reply(c, "dartush_Live_directCall_to_receiver", m("to", to.id, "unique_no", k.channel,
                "callee_data", m("name", to.nickname, "pp", to.pp)));
    }

    /** Relays an Accept, Reject or End (of the call named by caller and callee, or by unique_no) to both parties; End charges the caller per started minute. */
    private void callAction(SocketIOClient c, Map<String, Object> d) {
        String action = str(d, "action");
        Call k = null;
        for (Call x : calls) if (x.caller.id.equals(str(d, "caller")) && x.callee.id.equals(str(d, "callee"))) k = x;
        for (Call x : calls) if (k == null && x.channel.equals(str(d, "unique_no"))) k = x;
        Map<String, Object> out = new LinkedHashMap<>(d);
        if (k == null) {
            User me = user(c, d, "caller");
            out.put("msg", "No such call");
            out.put("Remain_Time", me == null ? 0 : me.coins);
            reply(c, "dartush_Live_call_action", out);
            return;
        }
        if (action.equalsIgnoreCase("Accept")) {
            out.put("unique_no", k.channel);
            out.put("Agora_token", k.token);
            if (k.direct) send(k.caller, "dartush_Live_directCall_accept", m("unique_no", k.channel, "Agora_token", k.token));
            else send(k.caller, "dartush_Live_call_action", out);
            send(k.callee, "dartush_Live_call_action", out);
            return;
        }
        calls.remove(k);
        if (action.equalsIgnoreCase("End"))
            debit(k.caller, Math.min(k.caller.coins, minutes(num(d, "call_time")) * num(config, "one_min_coin")), "Video call");
        for (User u : new User[]{k.caller, k.callee}) {
            Map<String, Object> each = new LinkedHashMap<>(out);
            each.put("Remain_Time", u.coins);
            send(u, "dartush_Live_call_action", each);
        }
    }

    private static int minutes(int seconds) {
        return (seconds + 59) / 60;
    }

    // ---- live broadcasts

    private void joinBroadcast(SocketIOClient c, Map<String, Object> d) {
        User from = user(c, d, "from"), host = users.get(str(d, "to"));
        if (from == null || host == null || host.broadcastVideo != 1) {
            reply(c, "dartush_Live_join_brodcast_user", m("status", "fail", "msg", "User Is Busy"));
            return;
        }
        from.channel = "live_" + host.id;
        c.joinRoom(from.channel);
        reply(c, "dartush_Live_join_brodcast_user", m("status", "success", "to", host.id, "unique_no", from.channel, "Agora_token", token()));
        io.getRoomOperations(from.channel).sendEvent(RES, c, env("dartush_Live_video_chat_msg_join",
                m("action", "join", "type", "by_system", "msg", from.nickname + " joined")));
    }

    /** Watching costs one_min_coin per started minute unless a broadcast pack is running. */
    private void leaveBroadcast(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "from");
        if (u == null) {
            reply(c, "dartush_Live_leave_brodcast", m("status", "fail", "msg", "User not found", "Remain_Time", 0));
            return;
        }
        if (u.broadcastExpiry == null || u.broadcastExpiry.isBefore(Instant.now()))
            debit(u, Math.min(u.coins, minutes(num(d, "call_time")) * num(config, "one_min_coin")), "Broadcast");
        if (u.channel != null) {
            c.leaveRoom(u.channel);
            io.getRoomOperations(u.channel).sendEvent(RES, env("dartush_Live_video_chat_msg_join",
                    m("action", "left", "type", "by_system", "msg", u.nickname + " left")));
            u.channel = null;
        }
        stopBroadcast(u);
        reply(c, "dartush_Live_leave_brodcast", m("status", "success", "Remain_Time", u.coins));
    }

    /** Tells the audience of u's broadcast that it stopped: its host left or disconnected. */
    private void stopBroadcast(User u) {
        io.getRoomOperations("live_" + u.id).sendEvent(RES, env("dartush_Live_stop_brodcast", m("Brodcast_video", "Stop")));
    }

    private void liveChat(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        boolean gift = str(d, "msg_type").equals("gift");
        Map<String, Object> msg = m("type", str(d, "msg_type"), "action", gift ? "gift" : "msg", "user", str(d, "nickname"),
                "pp", u == null ? "" : u.pp, "msg", str(d, "msg"), "UserId", str(d, "UserId"), "msg_by", str(d, "msg_by"));
        if (gift) {
            Map<String, Object> g = gift(str(d, "gift_id"));
            msg.put("link", g == null ? "" : str(g, "link"));
        }
        toRoom(c, str(d, "roomname"), env("dartush_Live_video_chat_msg", msg));
    }

    private Map<String, Object> gift(String id) {
        for (Object pack : list(data.get("gift_packs")))
            for (Object g : list(map(pack).get("gift_list")))
                if (str(map(g), "_id").equals(id)) return map(g);
        return null;
    }

    private void giftSend(SocketIOClient c, Map<String, Object> d) {
        User from = user(c, d, "sender_id"), to = users.get(str(d, "receiver_id"));
        Map<String, Object> g = gift(str(d, "gift_id"));
        String why = from == null ? "User not found" : g == null ? "Unknown gift" : from.coins < num(g, "coin_for_user") ? "Not enough coins" : null;
        if (why == null) {
            debit(from, num(g, "coin_for_user"), "Gift");
            if (to != null) credit(to, num(g, "coin_for_receiver"), "Gift received");
        }
        reply(c, "dartush_Live_gift_send", m("status", why == null ? "success" : "fail", "msg", why == null ? "" : why,
                "gift_id", str(d, "gift_id"), "user_remain_coin", from == null ? 0 : from.coins));
    }

    // ---- coins

    private void purchase(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        String type = str(d, "purchase_type");
        if (type.equals("call_pack")) type = "Normal_pack";
        if (u == null) {
            reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "fail", "call_status", 0, "msg", "User not found"));
            return;
        }
        if (type.equals("Normal_pack")) {
            Map<String, Object> pack = null;
            for (Object p : list(data.get("packs"))) if (str(map(p), "pack_name").equals(str(d, "Inapp_pack_name"))) pack = map(p);
            if (pack == null) {
                reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "fail", "call_status", 0, "msg", "Unknown pack"));
                return;
            }
            credit(u, num(pack, "coin"), str(pack, "pack_name"));
            reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "success", "total_new_minute", u.coins));
            return;
        }
        // Broadcast and contact packs are paid for in coins (pack_price).
        int cost = num(d, "pack_price");
        if (u.coins < cost) {
            reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "fail", "call_status", 3, "msg", "Not enough coins"));
            return;
        }
        debit(u, cost, type);
        if (type.equals("Brodcast_pack")) {
            Instant from = u.broadcastExpiry == null || u.broadcastExpiry.isBefore(Instant.now()) ? Instant.now() : u.broadcastExpiry;
            u.broadcastExpiry = from.plus(num(d, "days"), ChronoUnit.DAYS);
            reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "success",
                    "expire_day", (int) Math.ceil(Instant.now().until(u.broadcastExpiry, ChronoUnit.HOURS) / 24.0),
                    "expire_date", ISO.format(u.broadcastExpiry), "brodcast_call_time", u.coins));
        } else {
            u.contactExpireAfter += num(d, "number");
            reply(c, "dartush_Live_purchase_pack", m("purchase_type", type, "status", "success", "expire_after", u.contactExpireAfter));
        }
    }

    /** A limited number of bonuses a day; dartush_Live_video_reward then tells whether more are left. */
    private void videoBonus(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        if (u == null) {
            reply(c, "dartush_watch_video_bonus", m("status", "fail", "coin", "0", "msg", "User not found"));
            return;
        }
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (!today.equals(u.bonusDay)) {
            u.bonusDay = today;
            u.bonusCount = 0;
        }
        int perDay = num(settings, "video_bonus_per_day"), bonus = num(settings, "video_bonus_coin");
        boolean granted = u.bonusCount < perDay;
        if (granted) {
            u.bonusCount++;
            credit(u, bonus, "Video bonus");
        }
        reply(c, "dartush_watch_video_bonus", m("status", granted ? "success" : "fail", "coin", String.valueOf(u.coins),
                "msg", granted ? "" : "No more bonus today"));
        videoReward(c, u);
    }

    /** dartush_Live_video_reward: whether a video bonus is left today; sent with the pack list and after each bonus. */
    private void videoReward(SocketIOClient c, User u) {
        boolean left = u != null && (!LocalDate.now(ZoneOffset.UTC).toString().equals(u.bonusDay)
                || u.bonusCount < num(settings, "video_bonus_per_day"));
        reply(c, "dartush_Live_video_reward", m("status", left, "reward_coin", num(settings, "video_bonus_coin")));
    }

    private void history(SocketIOClient c, Map<String, Object> d) {
        User u = user(c, d, "UserId");
        List<Map<String, Object>> list = u == null ? new ArrayList<>() : new ArrayList<>(u.history);
        Collections.reverse(list);
        reply(c, "dartush_Live_payment_history_byuser", m("payment_list", list));
    }

    private static void credit(User u, int coins, String type) {
        u.coins += coins;
        u.history.add(m("pack_type", type, "date", ISO.format(Instant.now()), "coin", coins, "action", "plus"));
    }

    private static void debit(User u, int coins, String type) {
        if (coins == 0) return;
        u.coins -= coins;
        u.history.add(m("pack_type", type, "date", ISO.format(Instant.now()), "coin", coins, "action", "minus"));
    }

    // ---- plumbing

    private void reply(SocketIOClient c, String en, Map<String, Object> d) {
        if (log) System.out.println("-> " + en + " " + d);
        c.sendEvent(RES, env(en, d));
    }

    private void send(User u, String en, Map<String, Object> d) {
        SocketIOClient c = online.get(u.id);
        if (c != null) reply(c, en, d);
    }

    private static String sid(SocketIOClient c) {
        return c.getSessionId().toString();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Map<String, Object> env(String en, Map<String, Object> d) {
        return m("en", en, "data", d);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Map<String, Object> d, String key) {
        Object v = d.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static int num(Map<String, Object> d, String key) {
        Object v = d.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return Integer.parseInt(str(d, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
