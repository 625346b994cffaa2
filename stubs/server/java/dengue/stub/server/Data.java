/*
 * Part of the stand-in for the app's server: the in-memory "database". It is loaded from the
 * data file at start and changed only by the requests the server handles.
 */
package dengue.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables are lists of rows (maps) keyed by kind ("users", "towns", "hotspots", ...). The top-level
 * "settings" object of the data file holds everything that is not a table. String values of the
 * form "@now", "@now-5h", "@today-2d" (units d, h, m) are turned into real times at load, so the
 * data file stays valid whatever the day.
 */
final class Data {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final Pattern REL = Pattern.compile("@(now|today)(?:([+-]\\d+)([dhm]))?");

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Object> settings = new LinkedHashMap<>();
    final Map<String, Object> tokens = new HashMap<>();      // token -> user_id
    final Map<String, byte[]> files = new HashMap<>();       // served path -> uploaded bytes

    @SuppressWarnings("unchecked")
    Data(Path file) throws IOException {
        Map<String, Object> root = GSON.fromJson(Files.readString(file), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        for (Map.Entry<String, Object> e : root.entrySet()) {
            Object v = resolve(e.getValue());
            if (e.getKey().equals("settings")) settings.putAll((Map<String, Object>) v);
            else tables.put(e.getKey(), (List<Map<String, Object>>) v);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> m.put(k, resolve(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(resolve(x));
            return l;
        }
        if (v instanceof String) {
            Matcher m = REL.matcher((String) v);
            if (!m.matches()) return v;
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            Duration d = m.group(3) == null ? Duration.ZERO
                    : m.group(3).equals("d") ? Duration.ofDays(n) : m.group(3).equals("h") ? Duration.ofHours(n) : Duration.ofMinutes(n);
            OffsetDateTime t = OffsetDateTime.now().plus(d);
            return m.group(1).equals("now") ? t.format(ISO) : t.toLocalDate().toString();
        }
        return v;
    }

    // ---- tables -------------------------------------------------------------------------------

    List<Map<String, Object>> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    Map<String, Object> find(String kind, String key, Object value) {
        if (blank(value)) return null;
        for (Map<String, Object> row : table(kind)) if (same(row.get(key), value)) return row;
        return null;
    }

    long nextId(String kind, String key) {
        long max = 0;
        for (Map<String, Object> row : table(kind)) {
            Long id = num(row.get(key));
            if (id != null && id > max) max = id;
        }
        return max + 1;
    }

    /** Adds id and created_at to a new row and stores it. */
    Map<String, Object> insert(String kind, Map<String, Object> row) {
        row.put("id", nextId(kind, "id"));
        row.put("created_at", now());
        row.put("updated_at", row.get("created_at"));
        table(kind).add(row);
        return row;
    }

    /** Keeps the uploaded files of a request and records, per file field, the path it is served at. */
    void attach(String kind, Map<String, Object> row, List<StubServer.Upload> uploads) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubServer.Upload u : uploads) {
            String path = "/uploads/" + kind + "/" + row.get("id") + "/" + u.field + "/" + u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, u.bytes);
            row.put(u.field, path);
            list.add(map("field", u.field, "file_name", u.fileName, "content_type", u.contentType, "size", (long) u.bytes.length, "url", path));
        }
        row.put("files", list);
    }

    // ---- names and users ----------------------------------------------------------------------

    String name(String kind, String key, Object id, String nameKey) {
        Map<String, Object> row = find(kind, key, id);
        return row == null ? null : str(row.get(nameKey));
    }

    String town(Object id) { return name("towns", "town_id", id, "town"); }
    String uc(Object id) { return name("ucs", "uc_id", id, "uc_name"); }
    String district(Object id) { return name("districts", "district_id", id, "district"); }
    String department(Object id) { return name("departments", "id", id, "department_name"); }
    String tag(Object id) { return name("tags", "tag_id", id, "tag_name_en"); }
    String category(Object id) { return name("categories", "category_id", id, "category_name_en"); }
    String userName(Object id) { return name("users", "user_id", id, "name"); }

    Map<String, Object> user(Object id) { return find("users", "user_id", id); }

    /** The user's own towns, or every town of the user's district when none are listed. */
    @SuppressWarnings("unchecked")
    Set<String> townIds(Map<String, Object> user) {
        Set<String> ids = new LinkedHashSet<>();
        Object own = user.get("town_ids");
        if (own instanceof List) for (Object o : (List<Object>) own) ids.add(norm(o));
        if (ids.isEmpty())
            for (Map<String, Object> t : table("towns")) if (same(t.get("district_id"), user.get("district_id"))) ids.add(norm(t.get("town_id")));
        return ids;
    }

    String newToken(Object userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    Object setting(String key) { return settings.get(key); }

    // ---- value helpers ------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Text form of a value: integral numbers lose their ".0", and null, "" and "null" give null. */
    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) o = ((Double) o).longValue();
        String s = o.toString().trim();
        return s.isEmpty() || s.equals("null") ? null : s;
    }

    static boolean blank(Object o) { return str(o) == null; }

    static String norm(Object o) {
        Long n = num(o);
        return n != null ? n.toString() : str(o);
    }

    static boolean same(Object a, Object b) {
        String x = norm(a), y = norm(b);
        return x != null && x.equalsIgnoreCase(y);
    }

    static Long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = str(o);
        if (s == null) return null;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s);
                return d == Math.rint(d) ? (long) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    static boolean bool(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        String s = norm(o);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("yes"));
    }

    static String now() { return OffsetDateTime.now().format(ISO); }

    static String today() { return LocalDate.now().toString(); }

    /** The date part of "yyyy-MM-dd...", "dd/MM/yyyy" or an ISO time; null when there is none. */
    static LocalDate date(Object o) {
        String s = str(o);
        if (s == null) return null;
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}/\\d{2}/\\d{4}.*")) return LocalDate.parse(s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2));
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static OffsetDateTime time(Object o) {
        String s = str(o);
        if (s == null) return null;
        try {
            return OffsetDateTime.parse(s, ISO);
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toOffsetDateTime();
            } catch (RuntimeException e2) {
                LocalDate d = date(s);
                return d == null ? null : d.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
            }
        }
    }

    static boolean inRange(Object value, Object from, Object to) {
        LocalDate v = date(value), f = date(from), t = date(to);
        if (f == null && t == null) return true;
        if (v == null) return false;
        return (f == null || !v.isBefore(f)) && (t == null || !v.isAfter(t));
    }

    static String digits(Object o) {
        String s = str(o);
        if (s == null) return null;
        s = s.replaceAll("\\D", "");
        return s.isEmpty() ? null : s;
    }
}
