/*
 * Stands in for the app's backend server (which cannot be had here): a small working replacement
 * on 127.0.0.1. HTTP (default port 3100): POST .../chooseServer {package} -> {URL, PORT} of the
 * socket.io server, POST .../get_cwg_data (countries), multipart POST .../upload (part "photo")
 * -> {path}, GET /files/<path> for what was uploaded; standing in for the ad settings service,
 * POST .../Displayrecord.php -> the seed's ad_settings (ads_show_flag, json_data with the ad ids).
 * socket.io (default port 3101, Engine.IO 3 as socket.io-client 1.0.x speaks): see Backend. Tests
 * start it in-process with new BackendServer().start() and stop(); run alone with main (see README).
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 3100, SOCKET_PORT = 3101;

    private static final ObjectMapper JSON = new ObjectMapper();
    private HttpServer http;
    private SocketIOServer io;
    private Backend backend;
    private Path files;
    private String appPackage;
    private Map<String, Object> adSettings;
    private int httpPort, socketPort;

    /** Starts on the default ports 3100 (HTTP) and 3101 (socket.io). */
    public BackendServer start() throws IOException {
        return start(HTTP_PORT, SOCKET_PORT);
    }

    /** Starts with fresh state from backend-data.json; a port of 0 takes any free one. */
    @SuppressWarnings("unchecked")
    public synchronized BackendServer start(int httpPort, int socketPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        this.httpPort = http.getAddress().getPort();
        if (socketPort == 0) try (ServerSocket s = new ServerSocket(0)) {
            socketPort = s.getLocalPort();
        }
        this.socketPort = socketPort;
        files = Files.createTempDirectory("backend-files");

        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, Object> data = JSON.readValue(text.replace("{base}", baseUrl()), Map.class);
        appPackage = Backend.str(data, "package");
        adSettings = (Map<String, Object>) data.get("ad_settings");

        Configuration conf = new Configuration();
        conf.setHostname(HOST);
        conf.setPort(socketPort);
        conf.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(conf);
        backend = new Backend(io, data);
        io.addEventListener(Backend.REQ, Map.class, (client, envelope, ack) -> backend.handle(client, envelope));
        io.addDisconnectListener(backend::disconnected);
        io.start();

        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        io.stop();
        backend.stop();
        http = null;
    }

    public int httpPort() {
        return httpPort;
    }

    public int socketPort() {
        return socketPort;
    }

    /** http://127.0.0.1:<http port>, the base of the HTTP endpoints. */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort;
    }

    /** Turns each event in and out into a line on standard output. */
    public BackendServer log(boolean on) {
        backend.log = on;
        return this;
    }

    /** The ad settings service's flag: "ON" turns the app's ads on, anything else off. */
    public BackendServer adsShowFlag(String flag) {
        adSettings.put("ads_show_flag", flag);
        return this;
    }

    /** How long a matching request waits for a partner before a video is sent instead. */
    public BackendServer matchWait(long millis) {
        backend.matchWaitMs = millis;
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String last = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                Path file = files.resolve(path.substring("/files/".length())).normalize();
                if (file.startsWith(files) && Files.isRegularFile(file)) respond(ex, 200, Files.readAllBytes(file), "application/octet-stream");
                else json(ex, 404, Backend.m("msg", "Not found"));
            } else if (last.equals("chooseServer")) {
                Map<?, ?> req = body.length == 0 ? Map.of() : JSON.readValue(body, Map.class);
                if (appPackage.equals(req.get("package"))) json(ex, 200, Backend.m("URL", "http://" + HOST, "PORT", String.valueOf(socketPort)));
                else json(ex, 404, Backend.m("msg", "Unknown package"));
            } else if (last.equals("Displayrecord.php")) {
                json(ex, 200, adSettings);
            } else if (last.equals("get_cwg_data")) {
                json(ex, 200, backend.cwgData());
            } else if (last.equals("upload") && ex.getRequestMethod().equals("POST")) {
                upload(ex, body);
            } else {
                json(ex, 404, Backend.m("msg", "Not found"));
            }
        } catch (Exception e) {
            json(ex, 500, Backend.m("msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Keeps the multipart part "photo" under a new name and answers that name as path. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        String s = new String(body, ISO_8859_1);
        int at = b < 0 ? -1 : s.indexOf("name=\"photo\"");
        if (at < 0) {
            json(ex, 400, Backend.m("status", "fail", "msg", "No photo"));
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        int head = s.indexOf("\r\n\r\n", at);
        int end = s.indexOf("\r\n--" + boundary, head);
        String header = s.substring(at, head);
        Matcher file = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)\"").matcher(header);
        String ext = file.find() ? file.group(1) : ".jpg";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.write(files.resolve(name), s.substring(head + 4, end).getBytes(ISO_8859_1));
        json(ex, 200, Backend.m("status", "success", "path", name));
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        respond(ex, code, JSON.writeValueAsBytes(body), "application/json; charset=utf-8");
    }

    private static void respond(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: [httpPort [socketPort]], logging every event, until stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : HTTP_PORT,
                args.length > 1 ? Integer.parseInt(args[1]) : SOCKET_PORT).log(true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend on " + server.baseUrl() + " (HTTP), socket.io on " + HOST + ":" + server.socketPort());
    }
}
