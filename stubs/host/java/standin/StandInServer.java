// Stand-in for the app's outside HTTPS services: the lotto API, the notification API, Google
// Analytics' collect endpoint and the push images. The app keeps its URLs as written and reaches this
// server through the JVM's proxy setting (https.proxyHost/https.proxyPort) and a trust store holding
// the stand-in's root certificate (javax.net.ssl.trustStore*), both set by get().
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * One per JVM: the JVM's default TLS state and OkHttp 2's default socket factory are built once, so
 * the trust store and proxy settings written by the first get() must stay valid for the whole run.
 * Requests inside the CONNECT tunnel are routed by their Host header and path; every answer is
 * computed from the request and the current draws, key, image directory and recorded state.
 */
public final class StandInServer {
    public static final String LOTTO_HOST = "apis.lottohost.example";
    public static final String APPS_HOST = "apps.lottohost.example";
    private static final String SIG_PREFIX = "lottohost.apis.contents.v1.lotto/latest/";
    // MockWebServer logs every request at INFO; the logger is held so the level sticks.
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static StandInServer instance;

    private final MockWebServer server = new MockWebServer();
    private final JsonArray defaultDraws;
    private volatile JsonArray draws;
    private volatile String apiKey = System.getProperty("standin.apiKey");
    private volatile File imageDir;
    private final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    private final Map<String, String> statuses = new ConcurrentHashMap<>();
    private final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Starts the server on first call (127.0.0.1, free port) and points the JVM at it. */
    public static synchronized StandInServer get() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return instance;
    }

    private StandInServer() throws IOException {
        String drawsPath = System.getProperty("standin.draws", "stubs/host/draws.json");
        defaultDraws = parseDraws(readUtf8(new File(drawsPath)));
        draws = defaultDraws;
        SERVER_LOG.setLevel(Level.WARNING);
        Tls tls = new Tls();
        server.useHttps(tls.serverSocketFactory(), true);
        // HTTP/1.1 only: the routing reads the Host header, which HTTP/2 carries as :authority.
        server.setProtocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
        server.setDispatcher(new Router());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        tls.pointJvmAt(server.getPort());
    }


    /** The key the lotto API expects; null (the default, or System property standin.apiKey) accepts any key. */
    public void setApiKey(String key) { apiKey = key; }

    /** The api_sig the lotto API expects with this key: lowercase hex MD5 of the method path and key. */
    public static String signature(String key) { return md5(SIG_PREFIX + key); }

    public void setImageDir(File dir) { imageDir = dir; }

    /** Replaces the served draws (a JSON array of draw objects, newest first) until reset(). */
    public void setDraws(String jsonArrayText) { draws = parseDraws(jsonArrayText); }

    /** Clears recorded registrations, statuses, hits and requests; restores the default draws. The api key stays. */
    public void reset() {
        registrations.clear();
        statuses.clear();
        hits.clear();
        requests.clear();
        draws = defaultDraws;
    }

    /** Every registration in arrival order, each its decoded form fields (regId, imeiId). */
    public List<Map<String, String>> registrations() { return Collections.unmodifiableList(new ArrayList<>(registrations)); }

    /** The latest status sent for the token, or null if none. */
    public String statusOf(String token) { return statuses.get(token); }

    /** Every Google Analytics hit in arrival order, each its decoded form parameters (t, dp, ec, ea, tid, cid...). */
    public List<Map<String, String>> hits() { return Collections.unmodifiableList(new ArrayList<>(hits)); }

    /** How many requests came inside the tunnel since the last reset. */
    public int requestCount() { return requests.size(); }

    private final class Router extends Dispatcher {
        // CONNECT is answered 200 and the socket then switches to TLS with the server certificate.
        @Override public MockResponse peek() { return tunnel(); }

        @Override public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) return tunnel();
            try {
                return route(request);
            } catch (RuntimeException e) {
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
    }

    private static MockResponse tunnel() { return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END); }

    private MockResponse route(RecordedRequest request) {
        String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        String method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        requests.add(method + " " + host + request.getPath());
        boolean get = "GET".equals(method), post = "POST".equals(method);
        if (host.equals(LOTTO_HOST) && get && path.equals("/contents/v1/lotto/latest")) return lottoLatest(url);
        if (host.equals(APPS_HOST)) {
            if (post && path.equals("/m/notification/register/lottothai/")) return register(Forms.parse(request));
            if (get && path.equals("/m/notification/notificationUpdate/lottothai/")) return updateStatus(url);
            if (get && path.startsWith("/images/") && url.pathSize() == 2) return image(url.pathSegments().get(1));
        }
        if (host.matches("(www|ssl)\\.google-analytics\\.com") && post) {
            String body = request.getBody().snapshot().utf8();
            if (path.equals("/collect")) return collect(Collections.singletonList(body));
            if (path.equals("/batch")) return collect(Arrays.asList(body.split("\r?\n")));
        }
        return notFound();
    }

    private MockResponse lottoLatest(HttpUrl url) {
        String key = url.queryParameter("api_key"), sig = url.queryParameter("api_sig");
        String expected = apiKey;
        if (key == null || key.isEmpty() || (expected != null && !expected.equals(key))) return envelope(403, "invalid api_key", new JsonObject());
        if (!signature(key).equals(sig)) return envelope(403, "invalid api_sig", new JsonObject());
        JsonArray all = draws;
        int rows = all.size();
        String limit = url.queryParameter("limit");
        if (limit != null) {
            try {
                rows = Math.max(0, Math.min(rows, Integer.parseInt(limit)));
            } catch (NumberFormatException e) {
                return envelope(400, "invalid limit", new JsonObject());
            }
        }
        JsonObject lotto = new JsonObject();
        for (int i = 0; i < rows; i++) lotto.add(String.valueOf(i), all.get(i));
        JsonObject data = new JsonObject();
        data.add("lotto", lotto);
        JsonObject result = new JsonObject();
        result.addProperty("num_found", all.size());
        result.addProperty("num_rows", rows);
        result.add("data", data);
        return envelope(200, "success", result);
    }

    private MockResponse register(Map<String, String> form) {
        String regId = form.get("regId");
        if (regId == null || regId.isEmpty()) return envelope(400, "missing regId", new JsonObject());
        registrations.add(Collections.unmodifiableMap(form));
        return envelope(200, "success", new JsonObject());
    }

    private MockResponse updateStatus(HttpUrl url) {
        String status = url.queryParameter("status"), token = url.queryParameter("regid");
        if (status == null || status.isEmpty() || token == null || token.isEmpty()) return envelope(400, "missing status or regid", new JsonObject());
        statuses.put(token, status);
        return envelope(200, "success", new JsonObject());
    }

    private MockResponse image(String name) {
        File dir = imageDir;
        File file = new File(dir == null ? new File("") : dir, name);
        if (dir == null || name.isEmpty() || name.startsWith(".") || name.contains("/") || !file.isFile()) return notFound();
        String type = URLConnection.guessContentTypeFromName(name);
        try {
            return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return notFound();
        }
    }

    private MockResponse collect(List<String> bodies) {
        for (String body : bodies) {
            if (!body.trim().isEmpty()) hits.add(Collections.unmodifiableMap(Forms.urlEncoded(body.trim())));
        }
        return new MockResponse().setHeader("Content-Type", "image/gif");
    }

    private static MockResponse envelope(int code, String message, JsonObject result) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("status", status);
        root.add("result", result);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(root.toString());
    }

    private static MockResponse notFound() { return new MockResponse().setResponseCode(404).setBody("not found"); }

    private static JsonArray parseDraws(String text) {
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonArray()) throw new IllegalArgumentException("draws must be a JSON array");
        for (JsonElement draw : element.getAsJsonArray()) {
            if (!draw.isJsonObject()) throw new IllegalArgumentException("each draw must be a JSON object");
        }
        return element.getAsJsonArray();
    }

    private static String readUtf8(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
