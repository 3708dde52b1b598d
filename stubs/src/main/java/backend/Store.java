/*
 * Stand-in for the apps' backend (which can't be had): the in-memory records of the stand-in server, seeded from
 * backend/seed.json on the class path. A collection is a list of JSON records with one key field (named in the
 * seed's "keys"; "code" when not named). The seed's "filters" name, for a collection, the record field a request
 * field filters on (">=field" / "<=field": a date range; "~field": sortFlg ASC/DESC sorts by it), its "rules"
 * the fields a record takes when created ("create", those it lacks) or decided (by the decision an update or
 * verify route of BackendServer reads: approveResult, updateType, ...); "@collection"
 * copies fields (new name: field there) from the record of that collection its key names ("@user": the caller,
 * "@club": the club of its subsyCode, "@self": the record itself).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Request fields that never filter a list. */
    private static final Set<String> IGNORED = Set.of("pagingNum", "interUserCode", "deviceId", "token");
    /** Request fields holding a search text, matched against every value of a record. */
    private static final Set<String> KEYWORDS = Set.of("queryKeyword", "keyword", "keyWords", "prodName", "mmatronName");
    /** Request fields that filter a record field of another name. */
    private static final Map<String, String> ALIASES = Map.of("recvyExterUserCode", "exterUserCode");

    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> clubs = new ArrayList<>();
    final JsonObject version;
    private final JsonObject objects;
    private final JsonObject keys;
    private final JsonObject filters;
    private final JsonObject rules;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    Store() {
        JsonObject seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json not readable", e);
        }
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        seed.getAsJsonArray("clubs").forEach(c -> clubs.add(c.getAsJsonObject()));
        version = seed.getAsJsonObject("version");
        objects = seed.getAsJsonObject("objects");
        keys = seed.getAsJsonObject("keys");
        filters = seed.has("filters") ? seed.getAsJsonObject("filters") : new JsonObject();
        rules = seed.has("rules") ? seed.getAsJsonObject("rules") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
            e.getValue().getAsJsonArray().forEach(r -> records(e.getKey()).add(r.getAsJsonObject()));
        }
    }

    List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, c -> new ArrayList<>());
    }

    String key(String collection) {
        return keys.has(collection) ? keys.get(collection).getAsString() : "code";
    }

    String newCode(String prefix) {
        return prefix + (++seq);
    }

    /** The seeded answer of an endpoint with a fixed reply; {} when the seed has none. */
    JsonElement object(String path) {
        return objects.has(path) ? objects.get(path).deepCopy() : new JsonObject();
    }

    JsonObject user(String field, String value) {
        for (JsonObject u : users) {
            if (value != null && value.equals(str(u, field))) {
                return u;
            }
        }
        return null;
    }

    JsonObject club(String subsyCode) {
        for (JsonObject c : clubs) {
            if (str(c, "subsyCode").equals(subsyCode)) {
                return c;
            }
        }
        return null;
    }

    /** The clubs listed in the user's subsyCodes, in that order. */
    JsonArray clubsOf(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement code : user.getAsJsonArray("subsyCodes")) {
            JsonObject c = club(code.getAsString());
            if (c != null) {
                list.add(c.deepCopy());
            }
        }
        return list;
    }

    /**
     * The records matching the request (a store its filter chose, subsySearchValue, for the club it names); a page
     * after the first (pagingNum > 0) is empty.
     */
    JsonArray list(String collection, JsonObject req) {
        JsonArray out = new JsonArray();
        if (str(req, "pagingNum").matches("[1-9][0-9]*")) {
            return out;
        }
        JsonObject by = filters.has(collection) ? filters.getAsJsonObject(collection) : new JsonObject();
        JsonObject query = req;
        String customer = str(req, "recvyExterUserCode");
        if (!customer.isEmpty() && records("customers").stream().noneMatch(c -> str(c, "exterUserCode").equals(customer))) {
            // the staff's own lists send the user's code here, which names no customer: it filters nothing
            query = req.deepCopy();
            query.remove("recvyExterUserCode");
        }
        if (!str(req, "subsySearchValue").isEmpty()) {
            // a store chosen in a list's filter picks that store's records, whichever club the staff is logged into
            query = query.deepCopy();
            query.remove("subsyCode");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : records(collection)) {
            if (matches(r, query, by)) {
                found.add(r);
            }
        }
        String sort = str(by, "sortFlg");
        if (sort.startsWith("~") && !str(req, "sortFlg").isEmpty()) {
            found.sort((a, b) -> str(a, sort.substring(1)).compareTo(str(b, sort.substring(1))));
            if (str(req, "sortFlg").equals("DESC")) {
                Collections.reverse(found);
            }
        }
        found.forEach(out::add);
        return out;
    }

    /** Gives the record the fields the collection's rules name for the event; on "create" only those it lacks. */
    void apply(String collection, JsonObject record, String event, JsonObject user) {
        JsonObject byEvent = rules.has(collection) ? rules.getAsJsonObject(collection) : null;
        if (record == null || byEvent == null || !byEvent.has(event)) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : byEvent.getAsJsonObject(event).entrySet()) {
            if (e.getKey().startsWith("@")) {
                String[] from = e.getKey().substring(1).split(":", 2);
                String code = str(record, from.length > 1 ? from[1] : key(from[0]));
                if (code.isEmpty() && !List.of("user", "self", "club").contains(from[0])) {
                    continue;
                }
                JsonObject by = new JsonObject();
                by.addProperty(key(from[0]), code);
                JsonObject source = from[0].equals("user") ? user : from[0].equals("self") ? record
                        : from[0].equals("club") ? club(str(record, "subsyCode")) : detail(from[0], by);
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    if (!event.equals("create") || !record.has(f.getKey())) {
                        record.addProperty(f.getKey(), str(source, f.getValue().getAsString()));
                    }
                }
            } else if (!event.equals("create") || !record.has(e.getKey())) {
                record.add(e.getKey(), made(e.getValue()));
            }
        }
    }

    /** A rule's value: "=now" the time, "=today" the date, "=no <prefix>" a new number of the day; else the value. */
    private JsonElement made(JsonElement value) {
        String v = value.isJsonPrimitive() ? value.getAsString() : "";
        LocalDateTime now = LocalDateTime.now();
        return v.equals("=now") ? new JsonPrimitive(now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                : v.equals("=today") ? new JsonPrimitive(now.toLocalDate().toString())
                : v.startsWith("=no ") ? new JsonPrimitive(v.substring(4) + now.format(DateTimeFormatter.BASIC_ISO_DATE) + (++seq))
                : value.deepCopy();
    }

    /** The record with the key the request gives; without a key, the first record matching the request; else {}. */
    JsonObject detail(String collection, JsonObject req) {
        String k = key(collection);
        for (JsonObject r : records(collection)) {
            if (str(req, k).isEmpty() ? matches(r, req, new JsonObject()) : str(req, k).equals(str(r, k))) {
                return r;
            }
        }
        return new JsonObject();
    }

    /**
     * Stores what the request sent: merged into the record with the same key, else added as a new record (a
     * create without a key gets a new one). An update without a key changes nothing and gives null.
     */
    JsonObject save(String collection, JsonObject req, boolean create) {
        String k = key(collection);
        if (str(req, k).isEmpty()) {
            if (!create) {
                return null;
            }
            req.addProperty(k, newCode(collection.substring(0, 1).toUpperCase()));
        }
        for (JsonObject r : records(collection)) {
            if (str(req, k).equals(str(r, k))) {
                req.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                return r;
            }
        }
        records(collection).add(req);
        return req;
    }

    /** Removes the record with the key the request gives (several keys: comma-separated). */
    void delete(String collection, JsonObject req) {
        String k = key(collection);
        List<String> gone = List.of(str(req, k).split(","));
        records(collection).removeIf(r -> !str(r, k).isEmpty() && gone.contains(str(r, k)));
    }

    /**
     * A record matches when every non-empty plain field of the request that the record also has (under the name
     * the filters or aliases give; a "!" filter: that it must have) is equal (or within the date range), a list of
     * codes of the request holds the record's value of that field (a list "<field>List" names its field in any case;
     * an empty list, or one holding "ALL" or "", holds every value), and a search text of the request is contained in
     * one of its values.
     */
    private static boolean matches(JsonObject record, JsonObject req, JsonObject filters) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String spec = filters.has(e.getKey()) ? str(filters, e.getKey())
                    : ALIASES.getOrDefault(e.getKey(), e.getKey());
            String field = spec.replaceFirst("^([<>]=|~|!)", "");
            if (e.getValue().isJsonArray()) {
                String named = spec.equals(e.getKey()) && field.endsWith("List")
                        ? field.substring(0, field.length() - 4) : field;
                List<String> codes = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(c -> codes.add(c.isJsonPrimitive() ? c.getAsString() : ""));
                boolean all = codes.isEmpty() || codes.contains("ALL") || codes.contains("");
                if (!all && record.entrySet().stream().anyMatch(f -> f.getKey().equalsIgnoreCase(named)
                        && !codes.contains(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : ""))) {
                    return false;
                }
                continue;
            }
            String want = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (want.isEmpty() || IGNORED.contains(e.getKey())) {
                continue;
            }
            if (KEYWORDS.contains(e.getKey())) {
                if (record.entrySet().stream().noneMatch(f -> f.getValue().isJsonPrimitive()
                        && f.getValue().getAsString().contains(want))) {
                    return false;
                }
                continue;
            }
            JsonElement have = record.get(field);
            if (have == null && spec.startsWith("!")) {
                return false;
            }
            if (have == null || !have.isJsonPrimitive() || spec.startsWith("~")) {
                continue;
            }
            String h = have.getAsString().replace("-", "");
            String w = want.replace("-", "");
            boolean whole = spec.equals(field) || spec.startsWith("!");
            int order = (whole ? h : h.substring(0, Math.min(h.length(), w.length()))).compareTo(w);
            if (spec.startsWith(">=") ? order < 0 : spec.startsWith("<=") ? order > 0 : order != 0) {
                return false;
            }
        }
        return true;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }
}
