/*
 * Runs a loopback HTTP server whose single context sends every request to handle. handle logs the
 * request and treats an empty body as an empty JSON object. When a cookie-type header is present,
 * it gets the ret from answer while holding the server's lock, then wraps it in a head/body
 * envelope stamped with the clock's seconds. Register and login hand out sids of the form
 * account-n from one counter. The addr paths edit an insertion-ordered address set and return it
 * whole, and each counted path returns its own hit count. A dropNext count closes one connection
 * per request, unanswered, until it reaches zero.
 */
package com.tencent.qqmail.xmail.mailserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;

/**
 * Stand-in for the mail server that the xmail services call: an HTTP server on a loopback port.
 * Every POST to a path the services name is answered with the ResponseBase envelope
 * {"head":{"ret":..,"time":<seconds of its clock>},"body":{..}}. Accounts, sessions and the
 * address book live in memory; the appinfo and mgr paths count the requests they took. An unknown
 * path or a request without cookie-type gets a non-zero ret. dropNext(n) closes the next n
 * connections without an answer. Start it alone with main(port).
 */
public class MailServer {

    public static final int RET_UNKNOWN_PATH = -1, RET_NO_COOKIE_TYPE = -2, RET_BAD_LOGIN = 1,
            RET_NO_ADDRESS = 2;

    private static final Set<String> COUNTED = Set.of("appinfo/checklang", "appinfo/email_nickname_sync",
            "appinfo/photo_recognition", "appinfo/reject_admail_report", "appinfo/translation", "mgr/spamreport");

    /** Each request taken: "cookie-type path[?query] body". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final Clock clock;
    private final HttpServer server;
    private final AtomicInteger drops = new AtomicInteger();
    private final Map<String, String> passwords = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private final Set<String> addrs = new LinkedHashSet<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private int sidSeq;

    /** Listens on the loopback address at port (0 picks a free one) once started. */
    public MailServer(int port, Clock clock) throws IOException {
        this.clock = clock;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                MailServer.this.handle(exchange);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        MailServer server = new MailServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Clock.systemUTC());
        server.start();
        System.out.println("mail server stand-in at " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give ServiceConfig. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Closes the next n connections without answering. */
    public void dropNext(int n) {
        drops.set(n);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (drops.getAndUpdate(new IntUnaryOperator() {
            @Override
            public int applyAsInt(int n) {
                return Math.max(0, n - 1);
            }
        }) > 0) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        String cookieType = exchange.getRequestHeaders().getFirst("cookie-type");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(cookieType + " " + path + (query == null ? "" : "?" + query) + " " + text);
        JsonObject req = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = new JsonObject();
        int ret;
        synchronized (this) {
            ret = cookieType == null ? RET_NO_COOKIE_TYPE : answer(path, req, body);
        }
        JsonObject head = new JsonObject();
        head.addProperty("ret", ret);
        head.addProperty("time", clock.millis() / 1000);
        JsonObject envelope = new JsonObject();
        envelope.add("head", head);
        envelope.add("body", body);
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Does the work of one request, filling body; gives the ret. */
    private int answer(String path, JsonObject req, JsonObject body) {
        String account = string(req, "account"), addr = string(req, "addr");
        switch (path) {
            case "login/app_register":
                passwords.put(account, string(req, "password"));
                body.addProperty("sid", newSession(account));
                return 0;
            case "login/app_login":
                if (account == null || !passwords.containsKey(account)
                        || !String.valueOf(passwords.get(account)).equals(string(req, "password"))) {
                    return RET_BAD_LOGIN;
                }
                body.addProperty("sid", newSession(account));
                return 0;
            case "login/app_close":
                body.addProperty("closed", sessions.remove(string(req, "sid")));
                return 0;
            case "addr/app_addradd":
                addrs.add(addr);
                break;
            case "addr/app_addrdel":
            case "addr/app_addrmodify":
                if (!addrs.remove(addr)) {
                    return RET_NO_ADDRESS;
                }
                if (path.equals("addr/app_addrmodify")) {
                    addrs.add(string(req, "newAddr"));
                }
                break;
            case "addr/app_addrlist":
                break;
            default:
                if (!COUNTED.contains(path)) {
                    return RET_UNKNOWN_PATH;
                }
                int count = counts.getOrDefault(path, 0) + 1;
                counts.put(path, count);
                body.addProperty("count", count);
                return 0;
        }
        JsonArray list = new JsonArray();
        for (String each : addrs) {
            list.add(each);
        }
        body.add("addrs", list);
        return 0;
    }

    private String newSession(String account) {
        String sid = account + "-" + (++sidSeq);
        sessions.add(sid);
        return sid;
    }

    private static String string(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString() : null;
    }
}
