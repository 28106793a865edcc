/*
 * Stand-in for the app's own backend server, which can't be had here. A small HTTP server on
 * loopback that serves the paths of com.obmelix.beauty.network.retrofit.ApiService
 * ("api/<method>"), the web pages of HtmlUrl ("html/<name>.html") and downloadable files
 * ("files/<name>"). Replies are built from the state in Store and from the request; catalogue data
 * comes from backend/catalogue.json. A request that breaks a rule gets status false with a message.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** responseCode of a successful reply, as the app's Constant.CODE_SUCCESS. */
    public static final String OK = "1000";
    /** responseCode of a refused request. */
    public static final String FAIL = "2000";
    /** responseCode of a missing or expired sign-in token. */
    public static final String SIGNED_OUT = "1005";

    /** One endpoint: builds the reply of one call, or throws a Refusal. */
    public interface Handler {
        JsonObject handle(Call call) throws Refusal;
    }

    /** A request that breaks a rule; it becomes a reply with status false. */
    public static final class Refusal extends Exception {
        final String code;

        public Refusal(String message) {
            this(FAIL, message);
        }

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request to an api path. */
    public final class Call {
        public final String method;
        public final Map<String, String> query;
        public final JsonObject body;
        private final String token;

        Call(String method, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        /** A value of the JSON body or, failing that, of the query; null when neither has it. */
        public String get(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(key);
        }

        /** Like get, but a missing or empty value is refused with the given message. */
        public String need(String key, String message) throws Refusal {
            String v = get(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal(message);
            }
            return v.trim();
        }

        /** The signed-in user of this request's token; refused with the sign-out code otherwise. */
        public Store.User user() throws Refusal {
            Store.User u = token == null ? null : store.byToken.get(token);
            if (u == null) {
                throw new Refusal(SIGNED_OUT, "登录已失效，请重新登录");
            }
            return u;
        }

        /** The signed-in user when there is one, else null. */
        public Store.User userOrNull() {
            return token == null ? null : store.byToken.get(token);
        }
    }

    public final Store store;
    private final Map<String, Handler> api = new HashMap<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(url());
        Accounts.register(this);
        Catalogue.register(this);
        Home.register(this);
        Goods.register(this);
        Loans.register(this);
        Repayment.register(this);
        Profile.register(this);
        Certification.register(this);
        Cards.register(this);
        Messages.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on loopback at the port (0 takes a free one). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private static Backend running;

    /**
     * The one stand-in of this process, started on a free port at the first call; the app is
     * pointed at it through the beauty.server.url setting.
     */
    public static synchronized Backend startOnce() {
        if (running == null) {
            try {
                running = start(Integer.getInteger("beauty.server.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("beauty.server.url", running.url());
        }
        return running;
    }

    /** Starts it alone: port from -Dbeauty.server.port (8090 by default). */
    public static void main(String[] args) throws IOException, InterruptedException {
        Backend b = start(Integer.getInteger("beauty.server.port", 8090));
        System.out.println("backend stand-in listening on " + b.url());
        Thread.currentThread().join();
    }

    public void on(String method, Handler handler) {
        api.put(method, handler);
    }

    /** The handler of the method so far, or null; an area sharing a path hands other cases to it. */
    public Handler handler(String method) {
        return api.get(method);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (its beauty.server.url setting). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A successful reply; put the payload into it. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("responseCode", OK);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject ok() {
        return ok("成功");
    }

    /** The reply with the payload under the given key. */
    public static JsonObject ok(String key, Object payload) {
        JsonObject o = ok();
        o.add(key, Store.GSON.toJsonTree(payload));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                String method = path.substring(5);
                Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
                byte[] raw = readAll(ex.getRequestBody());
                JsonObject body = new JsonObject();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = new JsonParser().parse(text).getAsJsonObject();
                }
                JsonObject reply;
                Handler h = api.get(method);
                if (h == null) {
                    reply = refusal(new Refusal("404", "未知接口 " + method));
                } else {
                    try {
                        synchronized (store) {
                            reply = h.handle(new Call(method, query, body, ex.getRequestHeaders().getFirst("token")));
                        }
                    } catch (Refusal r) {
                        reply = refusal(r);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/html/")) {
                String page = store.page(path.substring(6).replace(".html", ""));
                if (page == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/files/")) {
                byte[] file = store.file(path.substring(7));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject refusal(Refusal r) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("responseCode", r.code);
        o.addProperty("message", r.getMessage());
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }
}
