/*
 * Stand-in for the app's backend (test scope): one local HTTP server that answers for the five
 * backend hosts of net/URL (shop, cloud, health, sos and cloudapi) over in-memory state seeded
 * from seed.json beside this class.
 */
package com.pridarix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in. Tests start it with {@link #start()}, point URL's base fields at
 * {@link #baseUrl()} and read its state through {@link #store()}.
 * <p>
 * Requests are routed by path (double slashes folded, leading slash dropped) plus the "m" query
 * value for the *.do servlets. Parameters come from the query and the form body; a "json"
 * parameter is decrypted when it is the app's AES hex text and parsed when it is a JSON object.
 */
public final class BackendServer {

    /** Same cipher, key and IV as the app's util/EncryptUtil. */
    private static final String KEY = "yyqCustomerKey16";
    private static final String IV = "yyqCustomerIv016";
    static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset LATIN_1 = Charset.forName("ISO-8859-1");

    interface Handler {
        JsonObject handle(Req req);
    }

    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final Store store;
    private HttpServer server;
    private ServerSocket front;
    private ExecutorService executor;

    private BackendServer(Store store) {
        this.store = store;
        new ShopApi(this, store);
        new CareApi(this, store);
    }

    /** Starts a server on 127.0.0.1 and a free port, with a fresh copy of the seed data. */
    public static BackendServer start() throws IOException {
        final BackendServer backend = new BackendServer(Store.fromSeed());
        backend.executor = Executors.newCachedThreadPool();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", exchange -> backend.serve(exchange));
        backend.server.start();
        backend.front = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        backend.executor.execute(() -> backend.accept());
        return backend;
    }

    /** "http://127.0.0.1:PORT/", the value for URL's base fields. */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** The server's state, for assertions. */
    public Store store() {
        return store;
    }

    // ---- front: request-line repair -------------------------------------------------------------

    /*
     * The app's requests reach com.sun.net.httpserver through this relay on the base port, which
     * repairs each request line first: the HttpServer refuses (400) a URI that starts with "//"
     * (base + a servlet that starts with '/') or holds characters java.net.URI rejects (raw JSON
     * that OkHttp leaves unescaped in a query, UTF-8 text). Leading slashes are folded and those
     * characters percent-encoded; everything else is passed through as it is.
     */

    private void accept() {
        while (!front.isClosed()) {
            try {
                final Socket client = front.accept();
                executor.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket backend = new Socket("127.0.0.1", server.getAddress().getPort())) {
            executor.execute(() -> pipe(backend, client));
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = backend.getOutputStream();
            for (String head = readHead(in); head != null; head = readHead(in)) {
                int eol = head.indexOf("\r\n");
                out.write((repairRequestLine(head.substring(0, eol)) + head.substring(eol)).getBytes(LATIN_1));
                Matcher length = Pattern.compile("(?i)\r\ncontent-length:\\s*(\\d+)").matcher(head);
                for (long left = length.find() ? Long.parseLong(length.group(1)) : 0; left > 0; left--) {
                    int b = in.read();
                    if (b < 0) {
                        return;
                    }
                    out.write(b);
                }
                out.flush();
            }
        } catch (IOException ignored) {
            // the client or the server closed the connection
        } finally {
            close(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                to.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // connection closed
        } finally {
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The next request's line and headers up to the blank line (Latin-1), or null at the end. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b = in.read(); b >= 0; b = in.read()) {
            sb.append((char) b);
            if (sb.length() >= 4 && sb.lastIndexOf("\r\n\r\n") == sb.length() - 4) {
                return sb.toString();
            }
        }
        return null;
    }

    static String repairRequestLine(String line) {
        String[] parts = line.split(" ");
        if (parts.length != 3) {
            return line;
        }
        StringBuilder uri = new StringBuilder();
        for (char c : parts[1].replaceFirst("^/+", "/").toCharArray()) {
            if (c <= ' ' || c > '~' || "\"<>\\^`{|}[]".indexOf(c) >= 0) {
                uri.append('%').append(String.format("%02X", c & 0xff));
            } else {
                uri.append(c);
            }
        }
        return parts[0] + " " + uri + " " + parts[2];
    }

    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Req req = Req.parse(exchange, readAll(exchange.getRequestBody()), baseUrl());
            if (req.route.equals(Store.s(store.meta(), "apkPath"))) {
                sendPackage(exchange);
                return;
            }
            Handler handler = routes.get(req.route);
            if (handler == null) {
                status = 404;
                body = "{\"code\":\"404\",\"message\":\"no such interface: " + req.route + "\"}";
            } else {
                JsonObject answer;
                synchronized (store) {
                    answer = handler.handle(req);
                }
                body = answer.toString();
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "{\"code\":\"500\",\"message\":\"" + String.valueOf(e).replace('"', '\'') + "\"}";
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        // one request a connection: no idle connection is left to the relay between tests
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The app's install package at meta.apkPath (the getVersion url): a zip naming meta.version. */
    private void sendPackage(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            synchronized (store) {
                zip.write(Store.s(store.meta(), "version").getBytes(UTF_8));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, apk.size());
        OutputStream out = exchange.getResponseBody();
        apk.writeTo(out);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Decrypts the app's EnAES output (hex of AES/CBC/PKCS5Padding); null if it is not that. */
    static String decrypt(String hex) {
        if (hex == null || hex.length() < 32 || hex.length() % 32 != 0 || !hex.matches("[0-9A-Fa-f]+")) {
            return null;
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(UTF_8)));
            return new String(cipher.doFinal(data), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- envelopes -------------------------------------------------------------------------

    /** Shop (yyq) success: code "0". */
    static JsonObject ok() {
        return Store.obj("code", "0", "message", "操作成功");
    }

    /** Shop (yyq) failure with the code the callers check ("1" plain, "107", "115", "121"). */
    static JsonObject fail(String code, String message) {
        return Store.obj("code", code, "message", message);
    }

    /** Cloud (taihe/jigou/adm/oa) success: numeric code 0, read both as text and as a number. */
    static JsonObject cok(String message) {
        return Store.obj("code", 0, "message", message, "msg", message, "success", true);
    }

    static JsonObject cfail(String message) {
        return Store.obj("code", 1, "message", message, "msg", message, "success", false);
    }

    /** Health and sos answers: boolean success plus message (and a code some callers read). */
    static JsonObject hok(String message, JsonElement data) {
        JsonObject o = Store.obj("success", true, "code", "200", "message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject hfail(String code, String message) {
        return Store.obj("success", false, "code", code, "message", message);
    }

    /** One request: route key, parameters, and the json parameter opened up. */
    static final class Req {
        final String route;
        final String baseUrl;
        final Map<String, String> params = new HashMap<String, String>();
        /** The json parameter as an object (decrypted first if needed), or an empty object. */
        JsonObject json = new JsonObject();
        /** The json parameter's text after decryption (also when it is not an object). */
        String jsonText;

        private Req(String route, String baseUrl) {
            this.route = route;
            this.baseUrl = baseUrl;
        }

        static Req parse(HttpExchange exchange, byte[] body, String baseUrl) {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> query = new HashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String m = query.get("m");
            Req req = new Req(path.endsWith(".do") && m != null ? path + "?m=" + m : path, baseUrl);
            req.params.putAll(query);
            parseForm(new String(body, UTF_8), req.params);
            String json = req.params.get("json");
            if (json != null) {
                String plain = decrypt(json);
                req.jsonText = plain != null ? plain : json;
                String t = req.jsonText.trim();
                if (t.startsWith("{")) {
                    req.json = new JsonParser().parse(t).getAsJsonObject();
                }
            }
            return req;
        }

        /**
         * Form or query text into map. A value that starts with '{' or '[' is raw JSON that the
         * app did not URL-encode: it runs to the end of the text.
         */
        private static void parseForm(String text, Map<String, String> into) {
            int i = 0;
            while (text != null && i < text.length()) {
                int eq = text.indexOf('=', i);
                int amp = text.indexOf('&', i);
                if (eq < 0 || (amp >= 0 && amp < eq)) {
                    i = amp < 0 ? text.length() : amp + 1;
                    continue;
                }
                String key = text.substring(i, eq);
                String value;
                char first = eq + 1 < text.length() ? text.charAt(eq + 1) : ' ';
                if (first == '{' || first == '[') {
                    value = text.substring(eq + 1);
                    value = value.indexOf('%') >= 0 ? decode(value) : value;
                    i = text.length();
                } else {
                    int end = text.indexOf('&', eq + 1);
                    value = decode(text.substring(eq + 1, end < 0 ? text.length() : end));
                    i = end < 0 ? text.length() : end + 1;
                }
                into.put(key, "null".equals(value) ? "" : value);
            }
        }

        private static String decode(String raw) {
            try {
                return URLDecoder.decode(raw, "UTF-8");
            } catch (Exception e) {
                return raw;
            }
        }

        /** A value by name: first from the json object, then from the plain parameters. */
        String str(String key) {
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return (json.has(key) && !json.get(key).isJsonNull()) || params.containsKey(key);
        }

        int integer(String key, int fallback) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double number(String key, double fallback) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A JSON array by name, also when it came as a string holding JSON. */
        JsonArray array(String key) {
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) {
                String v = params.get(key);
                if (v == null || v.isEmpty()) {
                    return new JsonArray();
                }
                e = new JsonParser().parse(v);
            }
            if (e.isJsonPrimitive()) {
                e = new JsonParser().parse(e.getAsString());
            }
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** One page of list: pages count from 1; a missing size means everything. */
        <T> List<T> page(List<T> list, String indexKey, String sizeKey) {
            int size = integer(sizeKey, 0);
            int index = Math.max(1, integer(indexKey, 1));
            if (size <= 0) {
                return list;
            }
            int from = Math.min(list.size(), (index - 1) * size);
            return list.subList(from, Math.min(list.size(), from + size));
        }
    }
}
