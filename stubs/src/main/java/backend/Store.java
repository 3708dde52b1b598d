/*
 * Stand-in for the apps' backend (which can't be had): the in-memory records of the stand-in server, seeded from
 * backend/seed.json on the class path. A collection is a list of JSON records with one key field (named in the
 * seed's "keys"; "code" when not named).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    /** The records matching the request; a page after the first (pagingNum > 0) is empty. */
    JsonArray list(String collection, JsonObject req) {
        JsonArray out = new JsonArray();
        if (str(req, "pagingNum").matches("[1-9][0-9]*")) {
            return out;
        }
        for (JsonObject r : records(collection)) {
            if (matches(r, req)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The record with the key the request gives; without a key, the first record matching the request; else {}. */
    JsonObject detail(String collection, JsonObject req) {
        String k = key(collection);
        for (JsonObject r : records(collection)) {
            if (str(req, k).isEmpty() ? matches(r, req) : str(req, k).equals(str(r, k))) {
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
     * A record matches when every non-empty plain field of the request that the record also has is equal, a
     * search text of the request is contained in one of its values, and the field a non-empty request list
     * "<field>List" names (in any case) holds one of the list's values.
     */
    private static boolean matches(JsonObject record, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getValue().isJsonArray() && e.getKey().endsWith("List") && e.getValue().getAsJsonArray().size() > 0) {
                String field = e.getKey().substring(0, e.getKey().length() - 4);
                boolean held = record.entrySet().stream().filter(f -> f.getKey().equalsIgnoreCase(field))
                        .allMatch(f -> e.getValue().getAsJsonArray().contains(f.getValue()));
                if (!held) {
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
            JsonElement have = record.get(ALIASES.getOrDefault(e.getKey(), e.getKey()));
            if (have != null && have.isJsonPrimitive() && !have.getAsString().equals(want)) {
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
