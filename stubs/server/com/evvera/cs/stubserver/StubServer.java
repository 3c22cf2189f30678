// Stand-in for the app's backend (the "cs" and "xyf" API servers and their H5 pages): a small
// in-memory HTTP server that answers every path of com.evvera.cs.core.ApiService.
package com.evvera.cs.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in backend. Every answer is HTTP 200 with the {code, message, data} envelope; "000000"
 * is success. The "token" header names the signed-in user. {@link #start()} runs it in-process on a
 * free loopback port; {@link #main(String[])} runs it on its own.
 */
public final class StubServer {

    static final Logger LOG = Logger.getLogger("stub-server");

    /** Success. */
    public static final String OK = "000000";
    /** A user endpoint called without a token. */
    public static final String NOT_SIGNED_IN = "100000";
    /** The token is unknown or no longer valid (the app asks the user to sign in again). */
    public static final String TOKEN_INVALID = "100001";
    /** No such API path. */
    public static final String NOT_FOUND = "100404";
    /** A request value is missing or wrong. */
    public static final String BAD_REQUEST = "100400";
    /** The app's version may no longer be used (the app checks the version and asks to update). */
    public static final String FORCE_UPDATE = "100003";

    private static StubServer running;

    /** What the server knows; tests read and switch it. */
    public final Store store = new Store();

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    /** When the server started: the time stamp of the packages it builds. */
    private final long started = System.currentTimeMillis();

    /** Answers one API call; the result becomes the envelope's data. */
    interface Endpoint {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean signedIn;
        final Endpoint endpoint;

        Route(boolean signedIn, Endpoint endpoint) {
            this.signedIn = signedIn;
            this.endpoint = endpoint;
        }
    }

    private StubServer(InetSocketAddress address) throws IOException {
        AccountApi.register(this);
        ActivationApi.register(this);
        FaceApi.register(this);
        CashApi.register(this);
        BillApi.register(this);
        PaydayApi.register(this);
        CoinApi.register(this);
        CardApi.register(this);
        http = HttpServer.create(address, 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /**
     * Starts a server on a free loopback port (once per process; later calls return the same one)
     * and gives its base URL, ending in "/".
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running.baseUrl();
    }

    /** Stops the server {@link #start()} runs, if any. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The server {@link #start()} runs. */
    public static synchronized StubServer get() {
        start();
        return running;
    }

    /** Runs the server on its own: {@code StubServer [port]} (default 8080), on loopback. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("stand-in server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** An endpoint anybody may call. */
    void open(String path, Endpoint endpoint) {
        routes.put(path, new Route(false, endpoint));
    }

    /** An endpoint for the signed-in user only. */
    void user(String path, Endpoint endpoint) {
        routes.put(path, new Route(true, endpoint));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("h5/zm-auth")) {
                sesamePage(exchange, path.substring(3));
                return;
            }
            if (path.startsWith("h5/")) {
                page(exchange, path.substring(3));
                return;
            }
            if ("agreement".equals(path)) {
                // the sesame agreement page, at the path the app names on its server
                page(exchange, path);
                return;
            }
            if (path.equals(packagePath())) {
                sendPackage(exchange);
                return;
            }
            if ("v1/sdk/authm".equals(path)) {
                // Stand-in for the face/ID-card SDK's licence server: it always refuses.
                send(exchange, 403, "text/plain; charset=utf-8", "licence refused");
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new ApiError(NOT_FOUND, "接口不存在: " + path);
                }
                Call call = read(exchange, path);
                if (outdated(exchange) && !"checkVersion".equals(path)) {
                    throw new ApiError(FORCE_UPDATE, "当前版本过低，请升级后使用");
                }
                if (route.signedIn && call.user == null) {
                    throw call.token == null ? new ApiError(NOT_SIGNED_IN, "请先登录")
                            : new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
                }
                Object data;
                synchronized (store) {
                    data = route.endpoint.handle(call);
                }
                envelope.put("code", OK);
                envelope.put("message", call.message);
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("message", e.getMessage());
                envelope.put("data", null);
            }
            LOG.fine(path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope));
        } catch (RuntimeException e) {
            LOG.warning("request failed: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Whether the app sent a version code older than a forced update. */
    private boolean outdated(HttpExchange exchange) {
        String version = exchange.getRequestHeaders().getFirst("version-code");
        try {
            return store.forcedUpdate && version != null && Integer.parseInt(version) < store.versionCode;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Call read(HttpExchange exchange, String path) throws IOException {
        Map<String, List<String>> params = new HashMap<>();
        List<String> files = new ArrayList<>();
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files, uploads);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        token = token == null ? null : URLDecoder.decode(token, "UTF-8");
        Call call = new Call(this, path, params, files, token, store.userByToken(token));
        call.uploads.putAll(uploads);
        return call;
    }

    private static void parseForm(String text, Map<String, List<String>> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** Text parts become params; parts with a file name are listed by their field name, with their bytes. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> params,
            List<String> files, Map<String, byte[]> uploads) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                files.add(name.group(1));
                uploads.put(name.group(1), part.substring(split + 4, Math.max(split + 4, part.length() - 2))
                        .getBytes(StandardCharsets.ISO_8859_1));
            } else {
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private void page(HttpExchange exchange, String name) throws IOException {
        page(exchange, name, "");
    }

    private void page(HttpExchange exchange, String name, String body) throws IOException {
        String title = Pages.title(name);
        if (title == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>");
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    /**
     * The sesame credit page (zm-auth) of the user its auth_info names, in the link or the posted
     * form: its link zm-auth/authorise does getBigZmAuth's work and leads on to the address the app
     * takes as the page's success, or shows the refusal.
     */
    private void sesamePage(HttpExchange exchange, String name) throws IOException {
        Map<String, List<String>> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String authInfo = params.containsKey("auth_info") ? params.get("auth_info").get(0) : null;
        String body = "";
        synchronized (store) {
            Store.User user = store.userByToken(authInfo);
            if (user != null && "zm-auth/authorise".equals(name)) {
                try {
                    ActivationApi.zmAuthorise(user);
                    exchange.getResponseHeaders().set("Location", Pages.SUCCESS);
                    exchange.sendResponseHeaders(302, -1);
                    return;
                } catch (ApiError e) {
                    body = "<p>" + e.getMessage() + "</p>";
                }
            } else if (user != null) {
                body = "<p><a href=\"" + pageUrl("zm-auth/authorise") + "?auth_info=" + authInfo + "\">同意授权</a></p>";
            }
        }
        page(exchange, "zm-auth", body);
    }

    /** The path of the newest app package the server offers (see Store.versionCode). */
    String packagePath() {
        return "download/cs-" + store.versionCode + ".apk";
    }

    /** The newest app package: a zip that names its version code. */
    byte[] appPackage() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(started);
            zip.putNextEntry(entry);
            zip.write(String.valueOf(store.versionCode).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The package, or its rest from the offset a "Range: bytes=N-" header names. */
    private void sendPackage(HttpExchange exchange) throws IOException {
        byte[] bytes = appPackage();
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.matches("bytes=\\d+-")) {
            from = Integer.parseInt(range.substring(6, range.length() - 1));
        }
        if (from >= bytes.length) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            exchange.sendResponseHeaders(416, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        send(exchange, from == 0 ? 200 : 206, "application/vnd.android.package-archive",
                java.util.Arrays.copyOfRange(bytes, from, bytes.length));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The base URL plus an H5 page name, for links handed to the app. */
    String pageUrl(String name) {
        return baseUrl() + "h5/" + name;
    }
}
