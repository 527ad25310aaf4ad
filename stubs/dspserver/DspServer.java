/*
 * Stand-in for the com.zj.zjdsp library's servers (init, ad load, events, the ad's download file),
 * for its example and tests: the real ones can't be had here.
 */
package dspserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the com.zj.zjdsp library's servers, for its example and tests (the real ones can't
 * be had). A loopback HTTP server that the caller makes the JVM's HTTP proxy (http.proxyHost=127.0.0.1,
 * http.proxyPort=port()), so the library's addresses stay as written; routes by the request path:
 * init (PUT) issues a fresh token, adload (GET) answers a holder of an issued token with the ads it was
 * started with, events (POST) are recorded, /files/NAME serves the files it was started with.
 */
public class DspServer {
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    private final String adsJson;
    private final Map<String, byte[]> files;
    private final HttpServer server;

    /** @param adsJson the JSON array of ads answered to ad loads (format: see AdParser) */
    public DspServer(String adsJson, Map<String, byte[]> files) throws IOException {
        this.adsJson = adsJson;
        this.files = files;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
        p.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String json = null;
        byte[] body = null;
        if (path.startsWith("/files/")) {
            body = files.get(path.substring("/files/".length()));
        } else if (path.endsWith("/v1/init")) {
            if (isEmpty(p.get("app_id_ad")) || isEmpty(p.get("sign"))) {
                json = reply(400, "app_id_ad and sign required", null);
            } else {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                json = reply(200, "ok", "{\"token\":\"" + token + "\"}");
            }
        } else if (path.endsWith("/v1/adload")) {
            json = tokens.contains(p.get("token")) ? reply(200, "ok", "{\"ads\":" + adsJson + "}")
                    : reply(401, "invalid token", null);
        } else if (path.endsWith("/v1/events")) {
            events.add(p);
            json = reply(200, "ok", null);
        }
        if (json != null) body = json.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"" + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> p = new HashMap<>();
        if (form == null || form.isEmpty()) return p;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }
}
