/*
 * Stand-in for the app's backend (test scope): the backend's data, kept in memory as JSON records
 * and seeded from seed.json (a class-path resource beside this class).
 */
package com.pridarix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Collections of records (users, elders, shops, goods, orders, ...), each record a JSON object
 * whose keys are the names the app's beans use where the record is sent as it is.
 */
public final class Store {

    private final JsonObject db;
    private final Map<String, String> verifyCodes = new HashMap<String, String>();
    private final Random random = new Random(20190601L);
    private int sequence = 5000;

    private Store(JsonObject db) {
        this.db = db;
    }

    static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path beside Store");
        }
        try {
            return new Store(new JsonParser().parse(new InputStreamReader(in, BackendServer.UTF_8)).getAsJsonObject());
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }

    // ---- read access for tests ---------------------------------------------------------------

    /** The last verify code sent to mobile as plain digits (the app only gets its MD5), or null. */
    public synchronized String verifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    /** A copy of the first record of collection whose key equals value, or null. */
    public synchronized JsonObject find(String collection, String key, String value) {
        JsonObject o = get(collection, key, value);
        return o == null ? null : o.deepCopy();
    }

    /** Copies of all records of collection (e.g. "users", "orders", "workOrders", "healthItems"). */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> copy = new ArrayList<JsonObject>();
        for (JsonObject o : all(collection)) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    // ---- records -----------------------------------------------------------------------------

    JsonObject meta() {
        return db.getAsJsonObject("meta");
    }

    private JsonArray array(String collection) {
        JsonArray a = db.getAsJsonArray(collection);
        if (a == null) {
            a = new JsonArray();
            db.add(collection, a);
        }
        return a;
    }

    /** The live records of collection. */
    List<JsonObject> all(String collection) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : array(collection)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    JsonObject get(String collection, String key, String value) {
        for (JsonElement e : array(collection)) {
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : all(collection)) {
            if (value != null && value.equals(s(o, key))) {
                list.add(o);
            }
        }
        return list;
    }

    JsonObject add(String collection, JsonObject record) {
        array(collection).add(record);
        return record;
    }

    void remove(String collection, JsonObject record) {
        Iterator<JsonElement> it = array(collection).iterator();
        while (it.hasNext()) {
            if (it.next() == record) {
                it.remove();
            }
        }
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    /** Issues a new 6-digit code for mobile and returns it. */
    String issueCode(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        verifyCodes.put(mobile, code);
        return code;
    }

    /** Whether a code was issued to mobile; it is used up by this check. */
    boolean takeCode(String mobile) {
        return verifyCodes.remove(mobile) != null;
    }

    // ---- JSON helpers ------------------------------------------------------------------------

    /** An object from key/value pairs; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            o.add(key, null);
        } else if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
    }

    /** The text of o's key, "" when missing or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    /** A new object with the given keys of src (missing ones left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (src.has(key)) {
                o.add(key, src.get(key));
            }
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<String>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }

    /** Money as the shop server writes it: two decimals. */
    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(BackendServer.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
