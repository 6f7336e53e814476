/*
 * Stand-in for the video SDK's servers (test scope): the c2s HTTP API that
 * com.obtenix.qmsdk.net.Utilities calls and the MQTT broker that MqttUtil connects to. One JDK
 * HttpServer on 127.0.0.1 answers the paths the SDK calls, over in-memory accounts, sessions,
 * friend bindings and message boxes; a Moquette broker on 127.0.0.1 speaks MQTT over TLS with the
 * certificate of broker.p12 beside this class. broker.p12 is a key made with keytool for this
 * local broker only (RSA 2048, self-signed, subject and SAN IP 127.0.0.1, PKCS12, password
 * "123456"); the app's assets/nginx.crt.bks is the BKS trust store (store password "123456", the
 * one MqttUtil uses) holding that certificate.
 */
package com.pridarix.stubserver.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replies are the SDK's envelope {"retCode": n, "data": AES block}: 1 success, 3 no session (not
 * logged in), 4 no such account, 11 unknown function code, 12 wrong password. Request bodies are
 * one form field holding an AES block under the session's key and iv (the SDK's CipherUtil
 * format: hex of AES(MD5(cipher text)) then hex of the cipher text).
 */
public final class SdkServer {

    /** An SDK account: a phone user or a terminal (device) that a function code binds. */
    public static final class Account {
        public final long id;
        public final String tel;
        public final String pwd;
        public final String name;
        public final int type;
        public final String topic;
        public final String functionCode;
        /** The ids this account has asked to bind by function code. */
        public final List<Long> bindRequests = new ArrayList<>();
        /** Messages pushed to this account and not pulled yet (MsgInfo objects). */
        final List<JsonObject> inbox = new ArrayList<>();

        Account(long id, String tel, String pwd, String name, int type, String topic, String functionCode) {
            this.id = id;
            this.tel = tel;
            this.pwd = pwd;
            this.name = name;
            this.type = type;
            this.topic = topic;
            this.functionCode = functionCode;
        }
    }

    private static final class Session {
        final String key;
        final String iv;
        Account user;

        Session(String key, String iv) {
            this.key = key;
            this.iv = iv;
        }
    }

    private final Gson gson = new Gson();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private HttpServer http;
    private Server broker;
    private int brokerPort;

    private SdkServer() {
        // The customer app's SDK accounts are "03" + mobile with the password "123456"; the
        // elders' terminals have the topic "TM/<id>/<organisation>" that the customer backend's
        // tmToken names.
        accounts.add(new Account(10001, "0313800000001", "123456", "13800000001", 5, "PH/10001/sdk", null));
        accounts.add(new Account(10002, "0313800000002", "123456", "13800000002", 5, "PH/10002/sdk", null));
        accounts.add(new Account(20001, "TM20001", "tm20001", "李建国", 2, "TM/20001/O1", "880001"));
        accounts.add(new Account(20002, "TM20002", "tm20002", "王秀英", 2, "TM/20002/O1", "880002"));
    }

    /** Starts the HTTP server and the broker, each on 127.0.0.1 and a free port. */
    public static SdkServer start() throws IOException {
        SdkServer s = new SdkServer();
        s.startBroker();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", exchange -> s.serve(exchange));
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT", the address for QMCoreApi.initIPAddress. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int brokerPort() {
        return brokerPort;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    /**
     * Opens a session under the client's AES key and iv and returns its id (the JSESSIONID
     * cookie). /app/init does this for the SDK, but its init_info is RSA-wrapped with the key pair
     * of the licence file (assets/qmkey.txt, not shipped), so a test opens the session here.
     */
    public synchronized String openSession(String key, String iv) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, new Session(key, iv));
        return id;
    }

    public synchronized Account account(String tel) {
        for (Account a : accounts) {
            if (a.tel.equals(tel)) {
                return a;
            }
        }
        return null;
    }

    private Account accountById(long id) {
        for (Account a : accounts) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** Messages waiting for the account (copies), oldest first. */
    public synchronized List<JsonObject> inbox(String tel) {
        return new ArrayList<>(account(tel).inbox);
    }

    /** Whether the account's session is logged in. */
    public synchronized boolean loggedIn(String tel) {
        for (Session s : sessions.values()) {
            if (s.user != null && s.user.tel.equals(tel)) {
                return true;
            }
        }
        return false;
    }

    private void startBroker() throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            brokerPort = probe.getLocalPort();
        }
        File keyStore = File.createTempFile("broker", ".p12");
        keyStore.deleteOnExit();
        try (InputStream in = SdkServer.class.getResourceAsStream("broker.p12")) {
            Files.copy(in, keyStore.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("ssl_port", String.valueOf(brokerPort));
        p.setProperty("jks_path", keyStore.getAbsolutePath());
        p.setProperty("key_store_type", "pkcs12");
        p.setProperty("key_store_password", "123456");
        p.setProperty("key_manager_password", "123456");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(p);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = result(500, null, null);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Session s = sessions.get(cookie(ex, "JSESSIONID"));
        if (s == null) {
            return result(3, null, null);
        }
        Map<String, String> form = form(ex);
        switch (path) {
            case "/app/login":
                return login(s, decrypt(s, form.get("logininfo")));
            case "/app/register":
                return register(s, decrypt(s, form.get("userinfo")));
            case "/app/user/retrievemqttserver": {
                JsonObject o = new JsonObject();
                o.addProperty("ip", "127.0.0.1");
                o.addProperty("port", brokerPort);
                return result(1, s, o.toString());
            }
            default:
                break;
        }
        if (s.user == null) {
            return result(3, null, null);
        }
        switch (path) {
            case "/app/logout":
                s.user = null;
                return result(1, s, null);
            case "/app/user/retrieveiceserver": {
                JsonObject o = new JsonObject();
                o.add("iceServers", iceServers(s.user));
                return result(1, s, o.toString());
            }
            case "/app/user/functioncodesubmit": {
                JsonObject info = decrypt(s, form.get("codeinfo"));
                for (Account a : accounts) {
                    if (a.functionCode != null && a.functionCode.equals(str(info, "functionCode"))) {
                        if (!a.bindRequests.contains(s.user.id)) {
                            a.bindRequests.add(s.user.id);
                        }
                        return result(1, s, gson.toJson(a.topic));
                    }
                }
                return result(11, null, null);
            }
            case "/app/user/pushmsg": {
                JsonObject msg = decrypt(s, form.get("pushinfo"));
                Account to = msg.has("receiver_uid") ? accountById(msg.get("receiver_uid").getAsLong()) : null;
                if (to == null) {
                    return result(4, null, null);
                }
                msg.addProperty("sender_uid", s.user.id);
                to.inbox.add(msg);
                return result(1, s, null);
            }
            case "/app/user/pullmsg": {
                JsonArray list = new JsonArray();
                for (JsonObject m : s.user.inbox) {
                    list.add(m);
                }
                s.user.inbox.clear();
                return result(1, s, list.toString());
            }
            default:
                return result(404, null, null);
        }
    }

    private JsonObject login(Session s, JsonObject info) {
        Account a = account(str(info, "user_tel"));
        if (a == null) {
            return result(4, null, null);
        }
        if (!a.pwd.equals(str(info, "user_pwd"))) {
            return result(12, null, null);
        }
        s.user = a;
        JsonObject user = new JsonObject();
        user.addProperty("id", a.id);
        user.addProperty("user_tel", a.tel);
        user.addProperty("user_name", a.name);
        user.addProperty("user_type", a.type);
        user.addProperty("topic_tome", a.topic);
        user.addProperty("topic_aboutme", "SYS/" + a.id);
        user.addProperty("mqtt_rsa_server_ip", "127.0.0.1");
        user.addProperty("mqtt_rsa_port", brokerPort);
        user.addProperty("image_server_ip", "127.0.0.1:" + http.getAddress().getPort());
        user.add("iceServers", iceServers(a));
        JsonObject reply = new JsonObject();
        reply.addProperty("sessionid", sessionId(s));
        JsonArray users = new JsonArray();
        users.add(user);
        reply.add("user", users);
        return result(1, s, reply.toString());
    }

    private JsonObject register(Session s, JsonObject info) {
        String tel = str(info, "user_tel");
        if (tel == null || tel.isEmpty() || account(tel) != null) {
            return result(2, null, null);
        }
        long id = 10001;
        for (Account a : accounts) {
            id = Math.max(id, a.id + 1);
        }
        accounts.add(new Account(id, tel, str(info, "user_pwd"), tel, info.get("user_type").getAsInt(), "PH/" + id + "/sdk", null));
        return result(1, s, null);
    }

    /** The TURN and STUN servers of this host, with per-user credentials. */
    private JsonArray iceServers(Account a) {
        JsonArray list = new JsonArray();
        String[] uris = {"turn:127.0.0.1:3478?transport=udp", "stun:127.0.0.1:3478"};
        for (String uri : uris) {
            JsonObject o = new JsonObject();
            o.addProperty("uri", uri);
            o.addProperty("username", "u" + a.id);
            o.addProperty("password", "p" + a.id);
            list.add(o);
        }
        return list;
    }

    private String sessionId(Session s) {
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue() == s) {
                return e.getKey();
            }
        }
        return null;
    }

    private JsonObject result(int code, Session s, String data) {
        JsonObject r = new JsonObject();
        r.addProperty("retCode", code);
        if (s != null && data != null) {
            r.addProperty("data", encrypt(s, data));
        }
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String h : headers) {
                for (String part : h.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : buf.toString("UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    // ---- the SDK's AES block -------------------------------------------------------------------

    private static JsonObject decrypt(Session s, String block) {
        if (block == null) {
            return new JsonObject();
        }
        byte[] all = hex(block);
        byte[] encHash = new byte[32];
        byte[] enc = new byte[all.length - 32];
        System.arraycopy(all, 0, encHash, 0, 32);
        System.arraycopy(all, 32, enc, 0, enc.length);
        if (!MessageDigest.isEqual(aes(Cipher.DECRYPT_MODE, s, encHash), md5(enc))) {
            throw new IllegalArgumentException("AES block hash mismatch");
        }
        String json = new String(aes(Cipher.DECRYPT_MODE, s, enc), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    private static String encrypt(Session s, String text) {
        byte[] enc = aes(Cipher.ENCRYPT_MODE, s, text.getBytes(StandardCharsets.UTF_8));
        byte[] encHash = aes(Cipher.ENCRYPT_MODE, s, md5(enc));
        StringBuilder sb = new StringBuilder();
        for (byte[] part : new byte[][]{encHash, enc}) {
            for (byte b : part) {
                sb.append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }

    private static byte[] aes(int mode, Session s, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(hex(s.key), "AES"), new IvParameterSpec(hex(s.iv)));
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
