// Stand-in for the software depot and its token server on 127.0.0.1 (plain HTTP): POST
// /vcf/generateToken hands out bearer tokens for the one configured client (client credentials
// grant); GET and HEAD serve the files under the depot directory, with byte ranges, to a request
// that carries such a token or the configured offline-depot user (basic auth). It also stands in
// for the online hardware compatibility list and compatibility data services: files under
// /products and /v1/products go to a client that sends its client id (x-vmw-esp-clientid), as the
// clients of those services do.
package standin.depot;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DepotStandIn {

    private static final long TOKEN_LIFETIME_SECONDS = 1800;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final Path root;
    private final String clientId;
    private final String clientSecret;
    private final String basicAuth;
    private final Map<String, Instant> tokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public DepotStandIn(Path root, String clientId, String clientSecret, String user, String password) {
        this.root = root.toAbsolutePath().normalize();
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.basicAuth = user == null ? null
                : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Usage: DepotStandIn port depotDir clientId:clientSecret [user:password]
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: DepotStandIn port depotDir clientId:clientSecret [user:password]");
            System.exit(2);
        }
        String[] client = args[2].split(":", 2);
        String[] user = args.length > 3 ? args[3].split(":", 2) : null;
        DepotStandIn standIn = new DepotStandIn(Path.of(args[1]), client[0], client[1],
                user == null ? null : user[0], user == null ? null : user[1]);
        int port = standIn.start(Integer.parseInt(args[0]));
        System.out.println("Depot stand-in on http://127.0.0.1:" + port + " serving " + args[1]);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/vcf/generateToken", this::token);
        server.createContext("/", this::file);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                text(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!"client_credentials".equals(form.get("grant_type"))) {
                text(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
                return;
            }
            if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
                text(exchange, 401, "{\"error\":\"invalid_client\"}");
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS));
            text(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":\""
                    + TOKEN_LIFETIME_SECONDS + "\"}");
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                text(exchange, 405, "method not allowed");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            boolean onlineServiceClient = path.matches("/(v1/)?products/.*")
                    && exchange.getRequestHeaders().getFirst("x-vmw-esp-clientid") != null;
            if (!onlineServiceClient && !authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"depot\"");
                text(exchange, 401, "unauthorized");
                return;
            }
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                text(exchange, 404, "not found");
                return;
            }
            long size = Files.size(file);
            long from = 0;
            long to = size - 1;
            int code = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null) {
                Matcher m = RANGE.matcher(range.trim());
                if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
                    text(exchange, 416, "bad range");
                    return;
                }
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, size - Long.parseLong(m.group(2)));
                } else {
                    from = Long.parseLong(m.group(1));
                    to = m.group(2).isEmpty() ? size - 1 : Math.min(size - 1, Long.parseLong(m.group(2)));
                }
                if (from > to || from >= size) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
                    text(exchange, 416, "range not satisfiable");
                    return;
                }
                code = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
            }
            long length = to - from + 1;
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            if ("HEAD".equals(method)) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
                exchange.sendResponseHeaders(code, -1);
                return;
            }
            exchange.sendResponseHeaders(code, length);
            try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r");
                 OutputStream out = exchange.getResponseBody()) {
                in.seek(from);
                byte[] buffer = new byte[64 * 1024];
                long left = length;
                while (left > 0) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
        }
    }

    private boolean authorized(String header) {
        if (header == null) {
            return false;
        }
        if (basicAuth != null && basicAuth.equals(header)) {
            return true;
        }
        if (header.startsWith("Bearer ")) {
            Instant expiry = tokens.get(header.substring("Bearer ".length()).trim());
            return expiry != null && expiry.isAfter(Instant.now());
        }
        return false;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void text(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
