/*
 * Stand-in for the app's backend API (the ApiService endpoints under API_ROP/, API_UBP/, API_AOP/ and uums/),
 * which can't be had. A small local server on the JDK's HttpServer: JSON POST bodies as the app's
 * com.dr.iptv.msg.req classes send them, answers shaped as com.dr.iptv.msg.res / vo read them, envelope
 * code/text (10000000 = success, negative = error). Content comes from the catalogue file
 * backend/catalogue.json; users, sessions, favourites, history, comments, orders ... live in memory.
 * Orders stay unpaid: no endpoint marks one paid. Media files are generated and served under media/;
 * at the root also cityjson (the IP/city lookup's "var x = {cip,cid,cname};", the area the catalogue's ipAreas give the caller's address) and bi-api/api/track/batch (BI log batches, kept).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StubServer {

    static final int OK = 10000000;
    static final String[] PREFIXES = {"API_ROP/", "API_UBP/", "API_AOP/", "uums/"};
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    final Catalogue catalogue;
    final Media media = new Media();
    final UserApi users;
    final ContentApi content;
    final ShopApi shop;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        catalogue = Catalogue.load(this);
        users = new UserApi(this);
        content = new ContentApi(this);
        shop = new ShopApi(this);
        content.register();
        users.register();
        shop.register();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued for a phone (send/login/code, send/change/phone/code), or null. */
    public synchronized String lastCodeFor(String phone) {
        return users.lastCodeFor(phone);
    }

    /** Lets the one-key flow (phone/one/click/login) turn this carrier token into this phone number; none is accepted otherwise. */
    public synchronized void acceptOneKeyToken(String accessToken, String phone) {
        users.acceptOneKeyToken(accessToken, phone);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println(server.getBaseUrl());
    }

    void route(String prefix, String path, Function<JsonObject, JsonObject> handler) {
        routes.put(prefix + path, handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith("media/")) {
                media.serve(ex, path.substring("media/".length()));
                return;
            }
            if (path.equals("cityjson")) {
                String cip = ex.getRemoteAddress().getAddress().getHostAddress();
                JsonObject area = catalogue.areaOfIp(cip);
                JsonObject ip = new JsonObject();
                ip.addProperty("cip", cip);
                ip.addProperty("cid", str(area, "provinceCode"));
                ip.addProperty("cname", str(area, "province") + str(area, "city"));
                send(ex, 200, "application/javascript; charset=UTF-8", ("var returnCitySN = " + GSON.toJson(ip) + ";").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("bi-api/api/track/batch")) {
                JsonObject batch = readJson(ex.getRequestBody());
                synchronized (this) {
                    users.trackBatch(batch);
                }
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(ok()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("sample/vod/")) {
                media.serve(ex, path.substring(path.lastIndexOf('/') + 1) + ".wav");
                return;
            }
            Function<JsonObject, JsonObject> handler = routes.get(path);
            JsonObject answer;
            if (handler == null) {
                answer = error(-404, "unknown endpoint: " + path);
            } else {
                JsonObject body = "GET".equals(ex.getRequestMethod()) ? query(ex.getRequestURI()) : readJson(ex.getRequestBody());
                synchronized (this) {
                    answer = handler.apply(body);
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(error(-500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        String text = buf.toString(StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject query(URI uri) {
        JsonObject o = new JsonObject();
        String q = uri.getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    o.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return o;
    }

    // ---- envelope and request helpers shared by the API classes ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("text", "success");
        return o;
    }

    static JsonObject error(int code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("text", text);
        return o;
    }

    /** A string field; an array gives its first element (LoginInitRequest sends project as an array). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().size() == 0 ? "" : String.valueOf(e.getAsJsonArray().get(0).isJsonPrimitive()
                    ? e.getAsJsonArray().get(0).getAsString() : e.getAsJsonArray().get(0));
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A string list from an array field, or from a single value. */
    static java.util.List<String> list(JsonObject o, String key) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }
}
