/*
 * Part of the stand-in for the app's server: the endpoints. Each one reads or changes the
 * in-memory data (Data) from what the request carries; the JSON keys follow the @SerializedName
 * fields of the app's response classes.
 */
package dengue.stub.server;

import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import static dengue.stub.server.Data.blank;
import static dengue.stub.server.Data.bool;
import static dengue.stub.server.Data.map;
import static dengue.stub.server.Data.norm;
import static dengue.stub.server.Data.num;
import static dengue.stub.server.Data.same;
import static dengue.stub.server.Data.str;

final class Api {

    /** Ends a request with an HTTP error code and {status: false, message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Ends a request with HTTP 200 and {status: false, message}. */
    private static final class Refuse extends RuntimeException {
        Refuse(String message) {
            super(message);
        }
    }

    private static final String SB = "DVR(Special Branch)", DEPT = "DVR(Department User)";
    private static final List<String> ACTIVITY_KINDS = Arrays.asList("activities", "trainings", "surveillance_activities", "case_responses");
    private static final List<String> TPV_TYPES = Arrays.asList("hotspot", "cr", "indoor", "rest", "surv_indoor", "outdoor", "surv_outdoor");
    private static final List<String> OPEN = Arrays.asList("pending", "transferred_pending");

    private final Data d;

    Api(Data d) {
        this.d = d;
    }

    Object handle(StubServer.Req r) {
        String route = r.route, key = r.method + " " + route;
        if (r.method.equals("GET") && route.startsWith("uploads/")) {
            byte[] b = d.files.get("/" + route);
            if (b == null) throw new Fail(404, "File not found");
            return b;
        }
        try {
            if (key.equals("POST authenticate")) return authenticate(r);
            String token = r.token();
            r.user = token == null ? null : d.user(d.tokens.get(token));
            if (r.user == null) throw new Fail(401, "Unauthenticated. Please login again.");
            if (!blank(d.setting("block_message"))) return map("status", false, "message", str(d.setting("block_message")), "code", 2000);
            switch (key) {
                case "POST signout": d.tokens.remove(token); return ok("Logged out successfully");
                case "POST mobile_users/change_password": return changePassword(r);
                case "POST mobile_users/change_profile": return changeProfile(r);
                case "POST mobile_users/updated_user_information": return put(ok("User information"), "user", user(r.user, false));
                case "POST mobile_users/tags_data": return tagsData(r);
                case "POST mobile_users/hotspots_data": return hotspotsData(r);
                case "POST mobile_users/patients_data": return patients(r, false);
                case "POST mobile_users/tagged_patients": return patients(r, true);
                case "POST activities/submit_data": return submitActivity(r);
                case "POST attendances/training_and_monnitoring": return submitTraining(r);
                case "POST surveillance_activities/submit_data": return submitSurveillance(r);
                case "POST case_response_activities": return submitCaseResponse(r);
                case "GET case_response_activities": return larvaeCases(r);
                case "POST hotspots": return saveHotspot(r, null);
                case "POST hotspots/search_hotspot": return searchHotspot(r);
                case "POST tpv_audits_activities/get_jobids": return tpvJobs(r);
                case "POST tpv_audits_activities/submit_activities": return submitTpv(r);
                case "POST dvr/sync": return dvrSync(r);
                case "GET dvr/dashboard_stats": return dvrStats(r);
                case "GET dvr/complaint_line_listing": return dvrListing(r);
                case "GET dvr/complaint_histories": return dvrHistory(r);
                case "POST dvr/create_complaint": return dvrCreate(r);
                case "POST dvr/mark_complaint": return dvrMark(r);
                case "POST dvr/transfer_complaint": return dvrTransfer(r);
                default:
            }
            if (r.method.equals("PATCH") && route.matches("hotspots/[^/]+")) {
                Map<String, Object> h = d.find("hotspots", "id", route.substring(9));
                if (h == null) throw new Refuse("Hotspot not found");
                return saveHotspot(r, h);
            }
            throw new Fail(404, "No such endpoint: " + r.method + " " + r.path);
        } catch (Refuse e) {
            return map("status", false, "message", e.getMessage(), "code", 400);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static Map<String, Object> ok(String message) {
        return map("status", true, "message", message, "code", 200);
    }

    private static Map<String, Object> put(Map<String, Object> m, String key, Object value) {
        m.put(key, value);
        return m;
    }

    private static void require(StubServer.Req r, String... keys) {
        String k = r.missing(keys);
        if (k != null) throw new Refuse(k + " is required");
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new Refuse(message);
    }

    private Map<String, Object> need(String kind, String key, Object id, String what) {
        Map<String, Object> row = d.find(kind, key, id);
        check(row != null, what + " not found");
        return row;
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Req r, Object size) {
        Long p = num(r.fields.get("page")), n = num(size);
        int per = n == null || n < 1 ? 10 : n.intValue(), from = (p == null || p < 1 ? 0 : p.intValue() - 1) * per;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    private Object pageSize() {
        return d.setting("page_size");
    }

    /** Stores the request's fields and files as a new row of the kind, marked with the caller. */
    private Map<String, Object> store(String kind, StubServer.Req r) {
        Map<String, Object> row = new LinkedHashMap<>(r.fields);
        row.put("mobile_user_id", r.user.get("user_id"));
        d.insert(kind, row);
        d.attach(kind, row, r.files);
        return row;
    }

    /** The scalar values of a stored row, without the keys every reply already has. */
    private static Map<String, Object> echo(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (!(v instanceof Map || v instanceof List) && !Arrays.asList("status", "message", "code", "error", "server_code").contains(k)) m.put(k, v);
        });
        return m;
    }

    private boolean inTowns(Map<String, Object> user, Object townId) {
        return d.townIds(user).contains(norm(townId));
    }

    // ---- session and profile ------------------------------------------------------------------

    private Object authenticate(StubServer.Req r) {
        check(r.s("username") != null, "Please enter username");
        check(r.s("password") != null, "Please enter password");
        Map<String, Object> u = d.find("users", "username", r.s("username"));
        check(u != null && Objects.equals(str(u.get("password")), r.s("password")), "Invalid username or password");
        Map<String, Object> res = ok("Login successfully");
        res.put("token", d.newToken(u.get("user_id")));
        res.put("user", user(u, false));
        return res;
    }

    private Object changePassword(StubServer.Req r) {
        require(r, "old_password", "new_password");
        check(Objects.equals(str(r.user.get("password")), r.s("old_password")), "Old password is incorrect");
        check(r.s("new_password").length() >= 6, "New password should be at least 6 characters");
        check(!r.s("new_password").equals(r.s("old_password")), "New password must differ from the old password");
        r.user.put("password", r.s("new_password"));
        r.user.put("is_forgot", true);
        return put(ok("Password changed successfully"), "is_forgot", true);
    }

    private Object changeProfile(StubServer.Req r) {
        require(r, "name", "cnic", "contact_no");
        String cnic = Data.digits(r.s("cnic")), phone = Data.digits(r.s("contact_no"));
        check(cnic != null && cnic.length() == 13 && !cnic.matches("0+"), "Please enter valid cnic");
        check(phone != null && phone.length() == 11 && phone.startsWith("03"), "Please enter valid contact number");
        r.user.put("name", r.s("name"));
        r.user.put("cnic", cnic);
        r.user.put("contact_no", phone);
        r.user.put("is_prof_update", true);
        return ok("Profile updated successfully");
    }

    private List<Map<String, Object>> towns(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> ids = d.townIds(user);
        for (Map<String, Object> t : d.table("towns"))
            if (ids.contains(norm(t.get("town_id")))) out.add(map("town_id", t.get("town_id"), "town", t.get("town"), "district_id", t.get("district_id")));
        return out;
    }

    private List<Map<String, Object>> departments() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> dep : d.table("departments")) {
            Map<String, Object> v = new LinkedHashMap<>(dep);
            String parent = d.department(dep.get("parent_department_id"));
            v.putIfAbsent("parent_department_id", 0L);
            v.put("parent_department_name", parent);
            v.put("new_dep_name", parent == null ? dep.get("department_name") : dep.get("department_name") + " (" + parent + ")");
            out.add(v);
        }
        return out;
    }

    private List<Map<String, Object>> ucs(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> uc : d.table("ucs"))
            if (inTowns(user, uc.get("town_id"))) out.add(map("id", uc.get("uc_id"), "uc_id", uc.get("uc_id"), "uc_name", uc.get("uc_name"), "town_id", uc.get("town_id"), "district_id", uc.get("district_id")));
        return out;
    }

    /** The user as the login, user-info and sync replies show it; full adds the tags_data extras. */
    private Map<String, Object> user(Map<String, Object> u, boolean full) {
        Map<String, Object> v = map("user_id", u.get("user_id"), "username", u.get("username"), "name", str(u.get("name")),
                "cnic", Data.digits(u.get("cnic")), "contact_no", Data.digits(u.get("contact_no")), "role", u.get("role"),
                "is_forgot", bool(u.get("is_forgot")), "is_prof_update", bool(u.get("is_prof_update")),
                "manage_hotspot", bool(u.get("manage_hotspot")), "active", bool(u.get("active")),
                "is_surveillance", bool(u.get("is_surveillance")), "training_and_monnitoring", bool(u.get("training_and_monnitoring")),
                "district_id", u.get("district_id"), "district", d.district(u.get("district_id")),
                "department_id", u.get("department_id"), "department", d.department(u.get("department_id")),
                "uc_id", u.get("uc_id"), "uc", d.uc(u.get("uc_id")), "towns", towns(u));
        if (full) {
            long count = 0;
            for (String kind : ACTIVITY_KINDS)
                for (Map<String, Object> a : d.table(kind))
                    if (same(a.get("mobile_user_id"), u.get("user_id")) && Data.today().equals(String.valueOf(Data.date(a.get("created_at"))))) count++;
            v.put("activity_count", String.valueOf(count));
            v.put("activity_count_date", Data.today());
            v.put("larva_otp", str(u.get("larva_otp")) != null ? str(u.get("larva_otp")) : str(d.setting("larva_otp")));
            v.put("patient_tags", d.setting("patient_tags"));
            v.put("provisional_diagnosis", d.setting("provisional_diagnosis"));
            v.put("surveillance_tags", d.table("surveillance_tags"));
            v.put("ucs", ucs(u));
            v.put("department_list", departments());
        }
        return v;
    }

    // ---- catalogue, hotspots, patients --------------------------------------------------------

    private Object tagsData(StubServer.Req r) {
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Map<String, Object> c : d.table("categories")) {
            Map<String, Object> v = new LinkedHashMap<>(c);
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map<String, Object> t : d.table("tags"))
                if (same(t.get("category_id"), c.get("category_id"))) tags.add(put(new LinkedHashMap<>(t), "category_name", c.get("category_name_en")));
            v.put("tags", tags);
            cats.add(v);
        }
        Map<String, Object> res = put(ok("Data fetched successfully"), "user", user(r.user, true));
        return put(res, "data", map("categories", cats, "form_options", d.table("form_options")));
    }

    private boolean taggedToday(Map<String, Object> user, String key, Object id) {
        for (Map<String, Object> a : d.table("activities"))
            if (same(a.get(key), id) && same(a.get("mobile_user_id"), user.get("user_id")) && Data.today().equals(String.valueOf(Data.date(a.get("created_at")))))
                return true;
        return false;
    }

    private Object hotspotsData(StubServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> h : d.table("hotspots")) {
            if (!bool(h.get("is_active")) || !inTowns(r.user, h.get("tehsil_id"))) continue;
            list.add(map("hotspot_id", h.get("id"), "hotspot_name", h.get("hotspot_name"), "lat", str(h.get("lat")), "long", str(h.get("long")),
                    "radius", h.get("radius"), "tag", d.tag(h.get("tag_id")), "tag_id", h.get("tag_id"), "uc_id", h.get("uc_id"), "uc", d.uc(h.get("uc_id")),
                    "town_id", h.get("tehsil_id"), "town", d.town(h.get("tehsil_id")), "address", h.get("address"), "contact_no", h.get("contact_no"),
                    "description", h.get("description"), "is_tagged", taggedToday(r.user, "hotspot_id", h.get("id")) ? 1 : 0));
        }
        Map<String, Object> res = put(ok(list.isEmpty() ? "No hotspot found" : "Hotspots fetched successfully"), "is_calculate_distance", bool(d.setting("is_calculate_distance")));
        return put(res, "hotspot_list", list);
    }

    private Map<String, Object> hotspotItem(Map<String, Object> h, Map<String, Object> user) {
        String lastVisit = null;
        for (Map<String, Object> a : d.table("activities")) if (same(a.get("hotspot_id"), h.get("id"))) lastVisit = str(a.get("created_at"));
        return map("id", h.get("id"), "hotspot_name", h.get("hotspot_name"), "lat", str(h.get("lat")), "long", str(h.get("long")), "radius", h.get("radius"),
                "tag_id", h.get("tag_id"), "tag", d.tag(h.get("tag_id")), "uc_id", h.get("uc_id"), "uc", d.uc(h.get("uc_id")),
                "tehsil_id", h.get("tehsil_id"), "tehsil", d.town(h.get("tehsil_id")), "district_id", h.get("district_id"), "district", d.district(h.get("district_id")),
                "address", h.get("address"), "description", h.get("description"), "is_active", bool(h.get("is_active")),
                "mobile_user_created_id", h.get("created_by"), "mobile_user_updated_id", h.get("updated_by"), "hotspot_updated_by", h.get("updated_by"),
                "contact_no", h.get("contact_no"), "last_visited", lastVisit, "created_at", h.get("created_at"), "updated_at", h.get("updated_at"),
                "is_tagged", taggedToday(user, "hotspot_id", h.get("id")) ? 1 : 0);
    }

    private Object searchHotspot(StubServer.Req r) {
        require(r, "hotspot_name");
        String q = r.s("hotspot_name").toLowerCase();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> h : d.table("hotspots"))
            if (inTowns(r.user, h.get("tehsil_id")) && String.valueOf(h.get("hotspot_name")).toLowerCase().contains(q)) list.add(hotspotItem(h, r.user));
        return put(ok(list.isEmpty() ? "Hotspot not found" : list.size() + " hotspot(s) found"), "hotspots", list);
    }

    /** Creates a hotspot (h == null) or changes the fields sent for an existing one. */
    private Object saveHotspot(StubServer.Req r, Map<String, Object> h) {
        if (h == null) require(r, "tehsil", "uc", "tag", "hotspot_name", "lat", "long");
        Object town = r.s("tehsil") != null ? r.s("tehsil") : h.get("tehsil_id");
        Map<String, Object> t = need("towns", "town_id", town, "Town");
        check(inTowns(r.user, town), "Town is not assigned to you");
        Object ucId = r.s("uc") != null ? r.s("uc") : h.get("uc_id");
        check(same(need("ucs", "uc_id", ucId, "UC").get("town_id"), town), "UC does not belong to the selected town");
        if (r.s("tag") != null) need("tags", "tag_id", r.s("tag"), "Tag");
        String status = r.s("status");
        check(status == null || status.equalsIgnoreCase("Active") || status.equalsIgnoreCase("Inactive"), "status must be Active or Inactive");
        String name = r.s("hotspot_name") != null ? r.s("hotspot_name") : str(h.get("hotspot_name"));
        for (Map<String, Object> o : d.table("hotspots"))
            check(o == h || !same(o.get("uc_id"), ucId) || !name.equalsIgnoreCase(String.valueOf(o.get("hotspot_name"))), "A hotspot with this name already exists in this UC");
        Map<String, Object> row = h == null ? map("radius", d.setting("hotspot_radius") != null ? d.setting("hotspot_radius") : 100L, "is_active", true, "created_by", r.user.get("user_id")) : h;
        row.put("hotspot_name", name);
        row.put("tehsil_id", num(town));
        row.put("district_id", t.get("district_id"));
        row.put("uc_id", num(ucId));
        if (r.s("tag") != null) row.put("tag_id", num(r.s("tag")));
        for (String k : new String[]{"address", "description", "lat", "long"}) if (r.s(k) != null) row.put(k, r.s(k));
        if (status != null) row.put("is_active", status.equalsIgnoreCase("Active"));
        row.put("updated_by", r.user.get("user_id"));
        if (h == null) d.insert("hotspots", row);
        else row.put("updated_at", Data.now());
        return put(ok(h == null ? "Hotspot created successfully" : "Hotspot updated successfully"), "hotspots", hotspotItem(row, r.user));
    }

    private Map<String, Object> patient(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        long acts = 0;
        for (Map<String, Object> a : d.table("activities")) if (same(a.get("patient_id"), p.get("patient_id"))) acts++;
        v.remove("town_id");
        v.remove("uc_id");
        v.put("patient_town_id", str(p.get("town_id")));
        v.put("patient_town", d.town(p.get("town_id")));
        v.put("patient_uc_id", str(p.get("uc_id")));
        v.put("patient_uc", d.uc(p.get("uc_id")));
        v.put("tag_count", (num(p.get("tag_count")) == null ? 0 : num(p.get("tag_count"))) + acts);
        v.put("is_tagged", bool(p.get("is_tagged")) || acts > 0 ? 1 : 0);
        String place = String.valueOf(p.get("patient_place")).toLowerCase();
        v.put("lat", p.get(place + "_lat"));
        v.put("lng", p.get(place + "_long"));
        return v;
    }

    private static boolean contains(Object value, String query) {
        return query == null || (value != null && String.valueOf(value).toLowerCase().contains(query.toLowerCase()));
    }

    private Object patients(StubServer.Req r, boolean taggedOnly) {
        String place = r.s("place_type"), diag = r.s("prov_diagnosis"), town = r.s("town");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : d.table("patients")) {
            Map<String, Object> v = patient(p);
            if (!inTowns(r.user, p.get("town_id")) || (taggedOnly && !bool(v.get("is_tagged")))) continue;
            if (place != null && !place.equalsIgnoreCase(str(p.get("patient_place")))) continue;
            if (diag != null && !diag.equalsIgnoreCase("All") && !diag.equalsIgnoreCase(str(p.get("provisional_diagnosis")))) continue;
            if (town != null && !same(town, p.get("town_id")) && !town.equalsIgnoreCase(d.town(p.get("town_id")))) continue;
            if (!Data.inRange(p.get("confirmation_date"), r.s("datefrom"), r.s("dateto"))) continue;
            if (r.s("p_id") != null && !same(r.s("p_id"), p.get("patient_id"))) continue;
            if (!contains(p.get("patient_name"), r.s("patient_name"))) continue;
            if (!contains(Data.digits(p.get("patient_cnic_number")), Data.digits(r.s("cnic")))) continue;
            if (!contains(Data.digits(p.get("patient_contact_number")), Data.digits(r.s("patient_contact")))) continue;
            list.add(v);
        }
        return put(ok(list.isEmpty() ? "No patient found" : "Patients fetched successfully"), "patient_list", page(list, r, pageSize()));
    }

    // ---- field activity submits ---------------------------------------------------------------

    private Object submitActivity(StubServer.Req r) {
        require(r, "tag_id", "latitude", "longitude");
        need("tags", "tag_id", r.fields.get("tag_id"), "Tag");
        if (!blank(r.fields.get("hotspot_id"))) need("hotspots", "id", r.fields.get("hotspot_id"), "Hotspot");
        if (!blank(r.fields.get("patient_id"))) need("patients", "patient_id", r.fields.get("patient_id"), "Patient");
        check(r.file("before_picture") != null, "Please attach the before picture");
        Map<String, Object> row = store("activities", r);
        Map<String, Object> tag = d.find("tags", "tag_id", r.fields.get("tag_id"));
        Map<String, Object> answer = put(put(echo(row), "is_tagged", 1), "tag_category_id", tag.get("category_id"));
        return put(ok("Activity submitted successfully"), "response", put(answer, "tag_category_name", d.category(tag.get("category_id"))));
    }

    private Object submitTraining(StubServer.Req r) {
        require(r, "category");
        check(!r.files.isEmpty(), "Please attach a picture");
        store("trainings", r);
        return ok("Attendance submitted successfully");
    }

    @SuppressWarnings("unchecked")
    private Object submitSurveillance(StubServer.Req r) {
        require(r, "activity_type", "town_id", "uc_id", "latitude", "longitude");
        check(r.s("activity_type").equalsIgnoreCase("indoor") || r.s("activity_type").equalsIgnoreCase("outdoor"), "activity_type must be indoor or outdoor");
        need("towns", "town_id", r.fields.get("town_id"), "Town");
        need("ucs", "uc_id", r.fields.get("uc_id"), "UC");
        Object info = r.fields.get("container_info");
        if (info instanceof String) info = Data.GSON.fromJson((String) info, new TypeToken<List<Map<String, Object>>>() {}.getType());
        check(info instanceof List && !((List<?>) info).isEmpty(), "Please add surveillance");
        long checked = 0, positive = 0;
        for (Map<String, Object> c : (List<Map<String, Object>>) info) {
            need("surveillance_tags", "tag_id", c.get("surveillance_tag_id"), "Surveillance tag");
            long ch = num(c.get("checked_val")) == null ? 0 : num(c.get("checked_val")), po = num(c.get("positive_val")) == null ? 0 : num(c.get("positive_val"));
            check(po <= ch, "Positive containers cannot exceed checked containers");
            checked += ch;
            positive += po;
        }
        check(blank(r.fields.get("total_checked")) || same(r.fields.get("total_checked"), checked), "total_checked does not match container_info");
        check(blank(r.fields.get("total_positive")) || same(r.fields.get("total_positive"), positive), "total_positive does not match container_info");
        check(r.file("before_picture") != null, "Please attach the before picture");
        r.fields.put("container_info", info);
        r.fields.put("total_checked", checked);
        r.fields.put("total_positive", positive);
        store("surveillance_activities", r);
        return ok("Surveillance submitted successfully");
    }

    private Object submitCaseResponse(StubServer.Req r) {
        require(r, "case_response_id", "larva_found", "latitude", "longitude");
        Map<String, Object> c = need("larvae_cases", "id", r.fields.get("case_response_id"), "Case");
        check(!bool(c.get("responded")), "A response for this case is already submitted");
        check(r.file("before_picture") != null, "Please attach the before picture");
        check(!bool(r.fields.get("larva_found")) || r.file("after_picture") != null, "Please attach the after picture");
        Map<String, Object> row = store("case_responses", r);
        c.put("responded", true);
        c.put("response_id", row.get("id"));
        return ok("Case response submitted successfully");
    }

    private Object larvaeCases(StubServer.Req r) {
        String type = r.s("activity_type") == null ? "" : r.s("activity_type").toLowerCase();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : d.table("larvae_cases")) {
            String kind = String.valueOf(c.get("activity_type"));
            boolean simple = kind.equalsIgnoreCase("SimpleActivity"), hotspot = !blank(c.get("hotspot_id"));
            boolean typeOk = type.isEmpty() || type.equalsIgnoreCase(kind) || (type.startsWith("hotspot") && simple && hotspot)
                    || (type.equals("larvae") && simple && !hotspot) || (type.contains("surveillance") && kind.equalsIgnoreCase("SurveillanceActivity"));
            if (bool(c.get("responded")) || !typeOk || !inTowns(r.user, c.get("tehsil_id"))) continue;
            if ((r.s("tag_id") != null && !same(r.s("tag_id"), c.get("tag_id"))) || (r.s("tehsil_id") != null && !same(r.s("tehsil_id"), c.get("tehsil_id")))
                    || (r.s("uc_id") != null && !same(r.s("uc_id"), c.get("uc_id"))) || (r.s("id") != null && !same(r.s("id"), c.get("id")))) continue;
            Map<String, Object> v = new LinkedHashMap<>(c);
            Map<String, Object> dep = d.find("departments", "id", c.get("department_id"));
            v.put("tag_name", d.tag(c.get("tag_id")));
            v.put("tag_category_name", d.category(c.get("tag_category_id")));
            v.put("tehsil_name", d.town(c.get("tehsil_id")));
            v.put("uc_name", d.uc(c.get("uc_id")));
            v.put("district_name", d.district(c.get("district_id")));
            v.put("department_name", d.department(c.get("department_id")));
            v.put("parent_department_id", dep == null ? null : dep.get("parent_department_id"));
            v.put("parent_department_name", dep == null ? null : d.department(dep.get("parent_department_id")));
            v.put("surveillance_tag_name", d.name("surveillance_tags", "tag_id", c.get("surveillance_tag_id"), "tag_name"));
            list.add(v);
        }
        return put(ok(list.isEmpty() ? "No record found" : "Cases fetched successfully"), "data", page(list, r, pageSize()));
    }

    // ---- TPV ----------------------------------------------------------------------------------

    private Object tpvJobs(StubServer.Req r) {
        require(r, "type", "tpv_datefrom", "tpv_dateto");
        check(TPV_TYPES.contains(r.s("type").toLowerCase()), "Unknown type: " + r.s("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> j : d.table("tpv_jobs")) {
            Map<String, Object> mb = d.user(j.get("mobile_user_id"));
            Object dep = mb == null ? null : mb.get("department_id");
            if (bool(j.get("is_submitted")) || !r.s("type").equalsIgnoreCase(str(j.get("filter_type")))) continue;
            if (!blank(r.user.get("district_id")) && !same(r.user.get("district_id"), j.get("district_id"))) continue;
            if (!Data.inRange(j.get("audit_date"), r.s("tpv_datefrom"), r.s("tpv_dateto"))) continue;
            if ((r.s("tehsil_id") != null && !same(r.s("tehsil_id"), j.get("tehsil_id"))) || (r.s("uc_id") != null && !same(r.s("uc_id"), j.get("uc_id")))
                    || (r.s("department_id") != null && !same(r.s("department_id"), dep)) || (r.s("job_id") != null && !same(r.s("job_id"), j.get("activitable_id")))) continue;
            Map<String, Object> v = new LinkedHashMap<>(j);
            Map<String, Object> depRow = d.find("departments", "id", dep);
            v.put("district_name", d.district(j.get("district_id")));
            v.put("tehsil_name", d.town(j.get("tehsil_id")));
            v.put("uc_name", d.uc(j.get("uc_id")));
            v.put("tag_name", d.tag(j.get("tag_id")));
            v.put("tag_category_name", d.category(j.get("tag_category_id")));
            v.put("mb_name", mb == null ? null : mb.get("name"));
            v.put("mb_dep_id", dep);
            v.put("department_id", dep);
            v.put("mb_dep_name", d.department(dep));
            v.put("dep_name", d.department(dep));
            v.put("dep_category", depRow == null ? null : depRow.get("department_type"));
            list.add(v);
        }
        return put(ok(list.isEmpty() ? "no record found!" : list.size() + " job(s) found"), "data", page(list, r, pageSize()));
    }

    private Object submitTpv(StubServer.Req r) {
        require(r, "tpv_job_activity_id", "tpv_location");
        Map<String, Object> job = need("tpv_jobs", "id", r.fields.get("tpv_job_activity_id"), "Job");
        check(!bool(job.get("is_submitted")), "This job is already audited");
        check(blank(r.fields.get("filter_type")) || same(r.fields.get("filter_type"), job.get("filter_type")), "filter_type does not match the job");
        StubServer.Upload pic = r.file("attachment");
        check(pic != null, "Please attach a picture");
        Map<String, Object> row = store("tpv_audits", r);
        job.put("is_submitted", true);
        job.put("tpv_audit_id", row.get("id"));
        job.put("updated_at", Data.now());
        return put(ok("Audit submitted successfully"), "response", map("id", row.get("id"), "tpv_job_activity_id", job.get("id"),
                "filter_type", job.get("filter_type"), "tpv_score", row.get("tpv_score"), "comments", row.get("comments"), "created_at", row.get("created_at"),
                "attachment", map("file_name", pic.fileName, "size", (long) pic.bytes.length, "url", row.get("attachment"))));
    }

    // ---- DVR ----------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private Long status(String nameOrId) {
        Map<String, Object> all = (Map<String, Object>) d.setting("dvr_status");
        for (Map.Entry<String, Object> e : all.entrySet())
            if (e.getKey().equalsIgnoreCase(nameOrId) || same(e.getValue(), nameOrId)) return num(e.getValue());
        return null;
    }

    @SuppressWarnings("unchecked")
    private String statusName(Object id) {
        for (Map.Entry<String, Object> e : ((Map<String, Object>) d.setting("dvr_status")).entrySet()) if (same(e.getValue(), id)) return e.getKey();
        return null;
    }

    private boolean open(Map<String, Object> c) {
        return OPEN.contains(statusName(c.get("status")));
    }

    private Map<String, Object> complaint(Map<String, Object> c) {
        return map("id", c.get("id"), "complaint_name", c.get("complaint_name"), "description", c.get("description"), "address", c.get("address"),
                "status", c.get("status"), "dvr_category_id", c.get("dvr_category_id"), "department_id", c.get("department_id"),
                "department_name", d.department(c.get("department_id")), "district_id", c.get("district_id"), "district_name", d.district(c.get("district_id")),
                "tehsil_id", c.get("tehsil_id"), "tehsil_name", d.town(c.get("tehsil_id")), "before_location", c.get("before_location"),
                "before_picture_url", c.get("before_picture_url"), "created_at", c.get("created_at"), "transfer_at", c.get("transfer_at"));
    }

    private void history(Map<String, Object> c, Map<String, Object> user, String from, String to, String type, String reason) {
        d.insert("dvr_histories", map("dvr_id", c.get("id"), "changed_by", user.get("name"), "changed_by_id", user.get("user_id"),
                "from", from, "to", to, "transfer_type", type, "transfer_reason", reason));
    }

    /** The complaints a dashboard or listing call may see: of one department, or filed by one user. */
    private List<Map<String, Object>> scope(StubServer.Req r) {
        String dep = r.s("department_id"), by = r.s("mobile_user_id"), role = str(r.user.get("role"));
        check(dep != null || by != null, "department_id or mobile_user_id is required");
        check(!DEPT.equals(role) || dep == null || same(dep, r.user.get("department_id")), "You can only see your own department's complaints");
        check(!SB.equals(role) || by == null || same(by, r.user.get("user_id")), "You can only see the complaints you filed");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : d.table("dvr_complaints"))
            if ((dep == null || same(dep, c.get("department_id"))) && (by == null || same(by, c.get("created_by")))
                    && Data.inRange(c.get("created_at"), r.s("datefrom"), r.s("dateto"))) out.add(c);
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object dvrSync(StubServer.Req r) {
        check(str(r.user.get("role")).startsWith("DVR"), "Only DVR users can sync complaint data");
        Map<String, Object> u = user(r.user, false), district = d.find("districts", "district_id", r.user.get("district_id"));
        List<Map<String, Object>> tehsils = new ArrayList<>(), districts = new ArrayList<>();
        for (Map<String, Object> t : d.table("towns")) tehsils.add(map("tehsil_id", t.get("town_id"), "tehsil", t.get("town"), "district_id", t.get("district_id")));
        for (Map<String, Object> x : d.table("districts")) districts.add(map("district_id", x.get("district_id"), "district", x.get("district")));
        u.put("province_id", district == null ? null : district.get("province_id"));
        u.put("province_name", district == null ? null : district.get("province_name"));
        u.put("tehsils_list", tehsils);
        u.put("districts_list", districts);
        u.put("department_list", departments());
        u.put("ucs", ucs(r.user));
        Map<String, Object> res = put(ok("Data synced successfully"), "user", u);
        return put(res, "data", map("dvr_categories", d.table("dvr_categories"), "dvr_status", d.setting("dvr_status"), "dvr_transfer_types", d.setting("dvr_transfer_types")));
    }

    @SuppressWarnings("unchecked")
    private Object dvrStats(StubServer.Req r) {
        List<Map<String, Object>> list = scope(r);
        Map<String, Object> byStatus = new LinkedHashMap<>();
        for (String s : ((Map<String, Object>) d.setting("dvr_status")).keySet()) byStatus.put(s, 0L);
        Map<String, Long> byDep = new TreeMap<>();
        long[] age = new long[4];
        for (Map<String, Object> c : list) {
            String s = statusName(c.get("status"));
            if (s != null) byStatus.put(s, num(byStatus.get(s)) + 1);
            byDep.merge(String.valueOf(c.get("department_id")), 1L, Long::sum);
            OffsetDateTime t = Data.time(c.get("created_at"));
            if (open(c) && t != null) {
                long h = Duration.between(t, OffsetDateTime.now()).toHours();
                age[h < 24 ? 0 : h < 72 ? 1 : h < 168 ? 2 : 3]++;
            }
        }
        byStatus.put("total", (long) list.size());
        List<Map<String, Object>> deps = new ArrayList<>();
        byDep.forEach((id, n) -> deps.add(map("department_id", num(id), "department_name", d.department(id), "complaint_counts", n)));
        deps.sort(Comparator.comparing(m -> String.valueOf(m.get("department_name"))));
        Map<String, Object> stats = map("status_wise_count", byStatus, "department_wise_count", deps, "date_wise_pending_complaints",
                map("last_24_hours", age[0], "two_to_three_days", age[1], "four_to_seven_days", age[2], "more_than_seven_days", age[3]));
        return put(ok("Dashboard stats"), "response", List.of(stats));
    }

    private Object dvrListing(StubServer.Req r) {
        Long st = r.s("status") == null ? null : status(r.s("status"));
        check(r.s("status") == null || st != null, "Unknown status: " + r.s("status"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : scope(r)) if (st == null || same(st, c.get("status"))) list.add(complaint(c));
        list.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
        Map<String, Object> res = put(ok(list.isEmpty() ? "No complaint found" : "Complaints fetched successfully"), "response", page(list, r, r.fields.get("per_page")));
        return put(res, "total", (long) list.size());
    }

    private Object dvrHistory(StubServer.Req r) {
        require(r, "dvr_id");
        Map<String, Object> c = need("dvr_complaints", "id", r.s("dvr_id"), "Complaint");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : d.table("dvr_histories"))
            if (same(h.get("dvr_id"), c.get("id"))) rows.add(map("changed_by", h.get("changed_by"), "from", h.get("from"), "to", h.get("to"),
                    "time_ago", Data.time(h.get("created_at")) == null ? null : Data.ISO.format(Data.time(h.get("created_at"))), "transfer_type", h.get("transfer_type"), "transfer_reason", h.get("transfer_reason")));
        return put(ok(rows.isEmpty() ? "No history found" : "Complaint history"), "response", rows);
    }

    private Object dvrCreate(StubServer.Req r) {
        check(SB.equals(str(r.user.get("role"))), "Only Special Branch users can file complaints");
        require(r, "dvr_category_id", "department_id", "tehsil_id", "description", "address", "before_location");
        Map<String, Object> cat = need("dvr_categories", "id", r.s("dvr_category_id"), "Complaint category");
        need("departments", "id", r.s("department_id"), "Department");
        Map<String, Object> town = need("towns", "town_id", r.s("tehsil_id"), "Town");
        check(!r.files.isEmpty(), "Please attach image");
        Long st = r.s("status") == null ? status("pending") : status(r.s("status"));
        check(st != null, "Unknown status: " + r.s("status"));
        Map<String, Object> c = store("dvr_complaints", r);
        c.put("complaint_name", cat.get("name"));
        c.put("dvr_category_id", cat.get("id"));
        c.put("department_id", num(r.s("department_id")));
        c.put("tehsil_id", town.get("town_id"));
        c.put("district_id", town.get("district_id"));
        c.put("status", st);
        c.put("created_by", r.user.get("user_id"));
        c.put("before_picture_url", c.get(r.file("before_picture") != null ? "before_picture" : r.files.get(0).field));
        history(c, r.user, null, d.department(c.get("department_id")), "created", str(c.get("status_reason")) != null ? str(c.get("status_reason")) : "Complaint filed");
        return put(ok("Complaint submitted successfully"), "response", complaint(c));
    }

    /** Loads the complaint named by dvr_id and checks the caller may act on it and that it is still open. */
    private Map<String, Object> openComplaint(StubServer.Req r) {
        Map<String, Object> c = need("dvr_complaints", "id", r.s("dvr_id"), "Complaint");
        check(!DEPT.equals(str(r.user.get("role"))) || same(c.get("department_id"), r.user.get("department_id")), "This complaint is not in your department");
        check(open(c), "This complaint is already closed");
        return c;
    }

    private Object dvrMark(StubServer.Req r) {
        require(r, "dvr_id", "status", "after_location");
        Map<String, Object> c = openComplaint(r);
        Long st = status(r.s("status"));
        check(st != null && !OPEN.contains(statusName(st)), "Status must be resolved, untraceable or not_applicable");
        check(!r.files.isEmpty(), "First Picture is Mandatory!");
        Map<String, Object> res = store("dvr_resolutions", r);
        String from = statusName(c.get("status"));
        c.put("status", st);
        c.put("status_reason", r.s("status_reason"));
        c.put("after_location", r.s("after_location"));
        c.put("after_picture_url", res.get(r.files.get(0).field));
        c.put("resolved_by", r.user.get("user_id"));
        c.put("updated_at", Data.now());
        history(c, r.user, from, statusName(st), "status", r.s("status_reason"));
        return ok("Complaint marked as " + statusName(st));
    }

    private Object dvrTransfer(StubServer.Req r) {
        require(r, "dvr_id", "transfer_reason");
        Map<String, Object> c = openComplaint(r);
        String dep = same(r.s("new_department_id"), 0) ? null : r.s("new_department_id"), teh = same(r.s("new_tehsil_id"), 0) ? null : r.s("new_tehsil_id");
        check(dep != null || teh != null, "Select a department or a town to transfer to");
        check(r.s("old_department_id") == null || same(r.s("old_department_id"), c.get("department_id")), "The complaint has moved to another department since it was loaded");
        if (dep != null) {
            need("departments", "id", dep, "Department");
            check(!same(dep, c.get("department_id")), "The complaint is already in this department");
        }
        Map<String, Object> town = teh == null ? null : need("towns", "town_id", teh, "Town");
        check(teh == null || !same(teh, c.get("tehsil_id")), "The complaint is already in this town");
        if (dep != null) {
            history(c, r.user, d.department(c.get("department_id")), d.department(dep), r.s("transfer_type") != null ? r.s("transfer_type") : "department", r.s("transfer_reason"));
            c.put("department_id", num(dep));
            c.put("status", status("transferred_pending"));
            c.put("transfer_at", Data.now());
        }
        if (town != null) {
            history(c, r.user, d.town(c.get("tehsil_id")), d.town(teh), r.s("transfer_type") != null ? r.s("transfer_type") : "town", r.s("transfer_reason"));
            c.put("tehsil_id", town.get("town_id"));
            c.put("district_id", town.get("district_id"));
        }
        c.put("updated_at", Data.now());
        return ok("Complaint transferred successfully");
    }
}
