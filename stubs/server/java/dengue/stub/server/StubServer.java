/*
 * Stand-in for the app's server. The real server can't be had, so this small replacement
 * answers the app's API calls from stubs/server/data.json (its "database", held in memory) and
 * from what the app sends. It listens on 127.0.0.1 only, on a free port, and serves the plain
 * paths (baseurl) and the api/v7/dvr/... paths (apiurl) from the same root, so both URLs can point
 * at http://127.0.0.1:PORT/.
 */
package dengue.stub.server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Use: {@code StubServer s = StubServer.start(Paths.get("stubs/server/data.json"));} then point
 * the app at {@link #baseUrl()}; {@link #requestLog()} lists what was served and
 * {@link #records(String)} shows the stored rows of a kind; {@link #stop()} ends it.
 */
public final class StubServer {

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Data data;
    private final Api api;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(Path dataFile) throws IOException {
        data = new Data(dataFile);
        api = new Api(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Loads the data file and starts listening on 127.0.0.1 at a free port. */
    public static StubServer start(Path dataFile) throws IOException {
        StubServer s = new StubServer(dataFile);
        s.http.start();
        return s;
    }

    /** Starts with stubs/server/data.json (relative to the working directory), or -Dstub.data. */
    public static StubServer start() throws IOException {
        return start(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/", usable as both the base URL and the DVR API URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "METHOD /path -> status" for every request served so far, oldest first. */
    public List<String> requestLog() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    public void clearLog() { log.clear(); }

    /**
     * A copy of the stored rows of one kind: a table of the data file ("users", "hotspots",
     * "patients", "tpv_jobs", "larvae_cases", "dvr_complaints", "dvr_histories", ...) or a kind the
     * writes add ("activities", "trainings", "surveillance_activities", "case_responses",
     * "tpv_audits").
     */
    public List<Map<String, Object>> records(String kind) {
        synchronized (data) {
            return Data.GSON.fromJson(Data.GSON.toJson(data.table(kind)), new TypeToken<List<Map<String, Object>>>() {}.getType());
        }
    }

    /** Opens a session for a user without the password (for tests that start logged in). */
    public String tokenFor(String username) {
        synchronized (data) {
            Map<String, Object> u = data.find("users", "username", username);
            return u == null ? null : data.newToken(u.get("user_id"));
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = Req.parse(ex);
            Object res;
            synchronized (data) {
                res = api.handle(r);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = "application/octet-stream";
            } else {
                out = Data.GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Api.Fail f) {
            code = f.code;
            out = Data.GSON.toJson(Data.map("status", false, "message", f.getMessage(), "code", f.code)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = Data.GSON.toJson(Data.map("status", false, "message", "Server error: " + e, "code", 500)).getBytes(StandardCharsets.UTF_8);
        }
        log.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file part of a multipart body. */
    static final class Upload {
        final String field, fileName, contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * One request: method, route (path without leading slash and without "api/vN/" prefixes),
     * lower-case headers, and every field sent (query string, form body, multipart text parts,
     * JSON body, and the keys of a JSON "data" part merged in). "tpv_activity[x]" becomes "x".
     */
    static final class Req {
        private static final Pattern BRACKET = Pattern.compile("\\w+\\[(\\w+)]");
        String method, path, route;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        Map<String, Object> user;

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getPath();
            r.route = r.path.replaceAll("^/+", "").replaceAll("^(api/v\\d+/)+", "").replaceAll("/+$", "");
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            r.form(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String ct = r.headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.headers.get("content-type"));
                if (m.find()) r.multipart(body, m.group(1));
            } else if (ct.contains("json")) {
                r.put("data", new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                r.form(new String(body, StandardCharsets.UTF_8));
            }
            return r;
        }

        String token() {
            String a = headers.get("authorization");
            return a == null ? null : a.replaceFirst("(?i)^bearer\\s+", "").trim();
        }

        String s(String key) { return Data.str(fields.get(key)); }

        /** The first of the keys that is missing or blank, or null when all are there. */
        String missing(String... keys) {
            for (String k : keys) if (Data.blank(fields.get(k))) return k;
            return null;
        }

        Upload file(String field) {
            for (Upload u : files) if (u.field.equals(field)) return u;
            return null;
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        @SuppressWarnings("unchecked")
        private void put(String key, String value) {
            Matcher m = BRACKET.matcher(key);
            if (m.matches()) key = m.group(1);
            String t = value.trim();
            if (key.equals("data") && t.startsWith("{")) {
                try {
                    fields.putAll((Map<String, Object>) Data.GSON.fromJson(t, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
                    return;
                } catch (RuntimeException ignored) {
                    // not JSON: kept as a plain field
                }
            }
            fields.put(key, value);
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + boundary;
            int pos = all.indexOf(delim);
            while (pos >= 0 && !all.startsWith("--", pos + delim.length())) {
                int start = all.indexOf("\r\n", pos) + 2, next = all.indexOf("\r\n" + delim, start);
                if (start < 2 || next < 0) break;
                String part = all.substring(start, next);
                int split = part.indexOf("\r\n\r\n");
                String head = split < 0 ? part : part.substring(0, split);
                byte[] content = (split < 0 ? "" : part.substring(split + 4)).getBytes(StandardCharsets.ISO_8859_1);
                String name = attr(head, "name"), fileName = attr(head, "filename");
                Matcher ctm = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
                String type = ctm.find() ? ctm.group(1).trim() : null;
                if (type != null && type.contains("json")) fileName = null; // a JSON part is data, even when sent as a file
                if (name != null && fileName != null) files.add(new Upload(name, fileName, type, content));
                else if (name != null) put(name, new String(content, StandardCharsets.UTF_8));
                pos = next + 2;
            }
        }

        private static String attr(String head, String name) {
            Matcher m = Pattern.compile("(?i);\\s*" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }
}
