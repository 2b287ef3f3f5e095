// Stand-in for the node's local HTTP sidecar (the proxy the services reach on http://localhost:1080): it forwards
// - /<service path>/...                         to the local service registered for that path, and
// - /<ca store>/http1/<host>/<port>/<path>      to the remote host and port (over plain HTTP here; a remote
//   host:port can be mapped to another address, since the stand-in nodes' names do not resolve).
// Default routes: the three services above, /sso-adminserver to the node's lookup service location (ls.location,
// where the lookup stand-in serves the sign-in administration too), /hvc to the settings store (served by the
// broker stand-in, default port 12443) and /sdk to the management server (https://localhost:8443, whose certificate
// the node's trusted roots sign). Routes: system properties or lines of sidecar.properties in the stand-in folder:
//   route./trustmanagement=http://127.0.0.1:12382      remote.node1.example.local:443=http://127.0.0.1:12443
// Start: java standin.sidecar.Sidecar [port]   (default 1080, on 127.0.0.1).
package standin.sidecar;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.directory.CertificateStores;
import standin.directory.LocalNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class Sidecar {

    /** Default routes of the local services: certificate management, topology, trust management, settings store. */
    private static final String[][] DEFAULT_ROUTES = {
        {"/certificatemanagement", "http://127.0.0.1:12380"},
        {"/topology", "http://127.0.0.1:12381"},
        {"/trustmanagement", "http://127.0.0.1:12382"},
        {"/hvc", "http://127.0.0.1:12443"},
        {"/sdk", "https://localhost:8443"},
    };
    private static final Pattern REMOTE = Pattern.compile("^/([^/]+)/http1/([^/]+)/(\\d+)(/.*)?$");
    private static final Set<String> HOP_HEADERS = Set.of("host", "connection", "content-length", "transfer-encoding",
            "upgrade", "keep-alive", "expect");

    private final HttpServer server;
    private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).sslContext(nodeTrust()).build();
    private final Map<String, String> routes = new TreeMap<>();
    private final Map<String, String> remotes = new TreeMap<>();

    public Sidecar(int port) throws IOException {
        for (String[] r : DEFAULT_ROUTES) {
            routes.put(r[0], r[1]);
        }
        URI ls = URI.create(LocalNode.setting("ls.location", "http://localhost:7080/lookupservice/sdk"));
        routes.put("/sso-adminserver", "http://127.0.0.1:" + ls.getPort());
        Properties p = new Properties();
        Path file = LocalNode.dir().resolve("sidecar.properties");
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                p.load(in);
            }
        }
        p.putAll(System.getProperties());
        for (String name : p.stringPropertyNames()) {
            String key = name.startsWith("standin.sidecar.") ? name.substring("standin.sidecar.".length()) : name;
            if (key.startsWith("route./")) {
                routes.put(key.substring("route.".length()), p.getProperty(name));
            } else if (key.startsWith("remote.")) {
                remotes.put(key.substring("remote.".length()), p.getProperty(name));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::forward);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** HTTPS upstreams are trusted by the node's trusted roots (certificate store TRUSTED_ROOTS) at start. */
    private static SSLContext nodeTrust() {
        try {
            KeyStore roots = KeyStore.getInstance(KeyStore.getDefaultType());
            roots.load(null, null);
            for (String alias : CertificateStores.aliases("TRUSTED_ROOTS")) {
                roots.setCertificateEntry(alias, CertificateStores.get("TRUSTED_ROOTS", alias).chain[0]);
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(roots);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the node's trusted roots", e);
        }
    }

    /** Adds or replaces the target of a local service path. */
    public void route(String path, String target) {
        routes.put(path, target);
    }

    /** Maps a remote host:port to the address that serves it. */
    public void remote(String hostAndPort, String target) {
        remotes.put(hostAndPort, target);
    }

    public Sidecar start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL a request path goes to, or null when no route serves it. */
    String target(String rawPathAndQuery) {
        Matcher m = REMOTE.matcher(rawPathAndQuery);
        if (m.matches()) {
            String hostPort = m.group(2) + ":" + m.group(3);
            String base = remotes.getOrDefault(hostPort, "http://" + hostPort);
            return base.replaceFirst("/$", "") + (m.group(4) == null ? "/" : m.group(4));
        }
        String best = null;
        for (String prefix : routes.keySet()) {
            // The longest route prefix wins. A prefix matches only up to a "/" or "?" boundary, so
            // /hvcx does not match /hvc.
            if ((rawPathAndQuery.equals(prefix) || rawPathAndQuery.startsWith(prefix + "/") || rawPathAndQuery.startsWith(prefix + "?"))
                    && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : routes.get(best).replaceFirst("/$", "") + rawPathAndQuery;
    }

    private void forward(HttpExchange ex) throws IOException {
        try (ex) {
            String raw = ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            String target = target(raw);
            if (target == null) {
                byte[] msg = ("No sidecar route for " + raw).getBytes();
                ex.sendResponseHeaders(404, msg.length);
                ex.getResponseBody().write(msg);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            HttpRequest.Builder rb = HttpRequest.newBuilder(URI.create(target)).timeout(Duration.ofMinutes(2))
                    .method(ex.getRequestMethod(), body.length == 0 && !"POST".equals(ex.getRequestMethod())
                            && !"PUT".equals(ex.getRequestMethod())
                            ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!HOP_HEADERS.contains(h.getKey().toLowerCase())) {
                    for (String v : h.getValue()) {
                        rb.header(h.getKey(), v);
                    }
                }
            }
            HttpResponse<byte[]> resp;
            try {
                resp = client.send(rb.build(), HttpResponse.BodyHandlers.ofByteArray());
            } catch (IOException e) {
                byte[] msg = ("Upstream " + target + " unavailable: " + e).getBytes();
                ex.sendResponseHeaders(503, msg.length);
                ex.getResponseBody().write(msg);
                return;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ex.sendResponseHeaders(503, -1);
                return;
            }
            resp.headers().map().forEach((k, vs) -> {
                if (!HOP_HEADERS.contains(k.toLowerCase()) && !k.startsWith(":")) {
                    // its clients reach it over plain HTTP: a cookie of an HTTPS upstream loses "Secure"
                    ex.getResponseHeaders().put(k, !k.equalsIgnoreCase("set-cookie") ? vs
                            : vs.stream().map(v -> v.replaceAll("(?i);\\s*Secure\\b", "")).toList());
                }
            });
            byte[] out = resp.body();
            ex.sendResponseHeaders(resp.statusCode(), out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Sidecar s = new Sidecar(args.length > 0 ? Integer.parseInt(args[0]) : 1080).start();
        System.out.println("Sidecar stand-in on 127.0.0.1:" + s.port() + " routes " + s.routes + " remotes " + s.remotes);
    }
}
