/*
 * Stand-in for the app's backend: every *.example host that the app names (stubs/hosts maps them to this
 * machine). A small HTTPS (443) and HTTP (80) server on 127.0.0.1 (or -Dstubs.ip), started for the tests and the README's
 * start command by BackendListener. Its state lives in memory, seeded from backend/seed.json; what one call
 * changes, the next one shows. GET requests with no route are answered from backend/files/<host>/<path>.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        public Matcher match;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "");
            path = exchange.getRequestURI().getRawPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        }

        public String group(int i) {
            // a path keeps its '+' (only a form turns it into a space)
            return URLDecoder.decode(match.group(i).replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        public Map<String, String> form() {
            return parseForm(body);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Response redirect(String location) {
            return new Response(302, "text/plain", new byte[0]).header("Location", location);
        }

        public static Response json(int status, Object body) {
            String text = body instanceof String ? (String) body : GSON.toJson(body);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response json(Object body) {
            return json(200, body);
        }

        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", String.valueOf(status));
            error.addProperty("message", message);
            return json(status, error);
        }
    }

    private static final class Route {
        final String method;
        final Pattern host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, String path, Handler handler) {
            this.method = method;
            this.host = Pattern.compile(host);
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String PASSWORD = "changeit";
    private static Backend instance;

    private final List<Route> routes = new ArrayList<>();
    private final List<String> seeds = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    /** The backend's data: customers, products, bills, tickets, ... as seeded and as changed since. */
    public JsonObject state;

    private Backend() {
        reset();
        Routes.register(this);
    }

    /** Starts the server once for this JVM. A port that another process holds is left to it. */
    public static synchronized Backend start() {
        if (instance == null) {
            instance = new Backend();
            instance.listen();
        }
        return instance;
    }

    public static synchronized Backend get() {
        return start();
    }

    /** Back to the seeded state. */
    public synchronized void reset() {
        state = load("seed");
        for (String name : seeds) {
            state.add(name, load(name));
        }
    }

    /** Seeds state.NAME from backend/NAME.json, now and at each reset. */
    public synchronized void seed(String name) {
        seeds.add(name);
        state.add(name, load(name));
    }

    private static JsonObject load(String name) {
        try (InputStream in = resource("backend/" + name + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void route(String method, String host, String path, Handler handler) {
        routes.add(new Route(method, host, path, handler));
    }

    private void listen() {
        try {
            String keystore = System.getProperty("stubs.tls.keystore");
            // Conscrypt (the app's TLS under Robolectric) can't make the X25519 keys the JDK's TLS asks it for
            System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
            if (keystore != null) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keystore)) {
                    ks.load(in, PASSWORD.toCharArray());
                }
                // the JDK's own TLS: Robolectric puts Conscrypt first among the providers
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(ks, PASSWORD.toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create();
                https.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                    @Override
                    public void configure(com.sun.net.httpserver.HttpsParameters params) {
                        // answers the client's protocol offer (ALPN) with HTTP/1.1, as the app's hosts do
                        javax.net.ssl.SSLParameters p = getSSLContext().getDefaultSSLParameters();
                        p.setApplicationProtocols(new String[] {"http/1.1"});
                        params.setSSLParameters(p);
                    }
                });
                if (bind(https, Integer.getInteger("stubs.https.port", 443))) {
                    warmUp(ssl, ks);
                }
            }
            bind(HttpServer.create(), Integer.getInteger("stubs.http.port", 80));
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    private boolean bind(HttpServer server, int port) {
        try {
            server.bind(new InetSocketAddress(System.getProperty("stubs.ip", "127.0.0.1"), port), 50);
        } catch (IOException e) {
            System.err.println("backend stand-in: port " + port + " is taken (" + e.getMessage() + "), left to its holder");
            return false;
        }
        server.createContext("/", this::serve);
        server.start();
        servers.add(server);
        return true;
    }

    /**
     * One handshake with the JDK's TLS before Robolectric puts Conscrypt first among the providers: the
     * JDK's TLS sets up its elliptic curves once, and fails to when Conscrypt answers for them.
     */
    private static void warmUp(SSLContext server, KeyStore ks) throws Exception {
        javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend", ks.getCertificate(ks.aliases().nextElement()));
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection)
                new java.net.URL("https://localhost:" + Integer.getInteger("stubs.https.port", 443) + "/").openConnection();
        c.setSSLSocketFactory(client.getSocketFactory());
        c.getResponseCode();
        c.disconnect();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                response = dispatch(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        putVerbatim(exchange.getResponseHeaders(), response.headers);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /**
     * Headers with their names as written (the app reads some, such as requestId, by exact name, as real
     * servers send them); com.sun.net.httpserver would send "Requestid".
     */
    @SuppressWarnings("unchecked")
    private static void putVerbatim(com.sun.net.httpserver.Headers headers, Map<String, String> values) {
        try {
            java.lang.reflect.Field map = com.sun.net.httpserver.Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            Map<String, List<String>> raw = (Map<String, List<String>>) map.get(headers);
            for (Map.Entry<String, String> e : values.entrySet()) {
                raw.put(e.getKey(), new ArrayList<>(List.of(e.getValue())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Response dispatch(Request request) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals(request.method) || !route.host.matcher(request.host).matches()) {
                continue;
            }
            Matcher m = route.path.matcher(request.path);
            if (m.matches()) {
                request.match = m;
                return route.handler.handle(request);
            }
        }
        if ("GET".equals(request.method)) {
            InputStream file = Backend.class.getClassLoader()
                    .getResourceAsStream("backend/files/" + request.host + request.path);
            if (file != null) {
                try (InputStream in = file) {
                    return new Response(200, contentType(request.path), readAll(in));
                }
            }
        }
        return Response.error(404, "no such resource: " + request.method + " " + request.host + request.path);
    }

    private static String contentType(String path) {
        if (path.endsWith(".xml")) return "application/xml";
        if (path.endsWith(".json")) return "application/json";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".png")) return "image/png";
        return "text/html; charset=utf-8";
    }

    static InputStream resource(String name) throws IOException {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing resource " + name);
        }
        return in;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A JSON element of the state by a dotted path such as "customers.u1.products". */
    public JsonElement at(String dotted) {
        JsonElement e = state;
        for (String key : dotted.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(key);
        }
        return e;
    }
}
