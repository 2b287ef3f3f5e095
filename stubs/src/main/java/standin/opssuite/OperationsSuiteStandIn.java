// Stand-in for the operations suite's token and integrations API (HTTPS, JSON) that the download tool's
// `depot` commands sign in at (--ops-fqdn), for one user and one depot service:
//   POST /suite-api/api/auth/token/acquire {username, authSource, password}: {"token","validity"} (epoch ms) for the
//     user of the arguments with authSource LOCAL; any other name, password or source is refused with 401.
//   POST /suite-api/api/auth/token/api-token (form api_token=…&grant_type=urn:custom:vcf:params:oauth:grant-type:api-token):
//     {"access_token","expires_in"} for the API token of the arguments, else 400 {"error":"invalid_grant"}.
//   GET /suite-api/api/integrations/services ("Authorization: OpsToken <token>" or "Bearer <access token>"):
//     {"servicesDetails":[{"type":"VCF_DEPOT","address":<depot address>,"key":…}]}.
//   POST /suite-api/api/auth/token/exchange {"serviceKeys":[key]}: {"jwtToken"}, HS256 with the depot service's
//     vcf.authzn.jwt.secret and vcf.authzn.jwt.issuer, subject the user, roles OPS:vcf_ops/vcf_fds:depot.manage and
//     depot.view, valid 30 minutes. An unknown key is refused with 400, a missing or unknown token with 401.
// The secret and issuer are the download service's settings: system properties, else its local profile's
// application-local.properties on the class path. TLS: main serves the key store of javax.net.ssl.keyStore(Password).
package standin.opssuite;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

public final class OperationsSuiteStandIn {

    private static final long TOKEN_MILLIS = 30 * 60 * 1000L;
    private static final String API_TOKEN_GRANT = "urn:custom:vcf:params:oauth:grant-type:api-token";

    private final ObjectMapper json = new ObjectMapper();
    private final String depotAddress;
    private final String user;
    private final String password;
    private final String apiToken;
    /**
     * The key is new on each start, so exchange refuses a service key kept from an earlier run
     * with 400.
     */
    private final String serviceKey = UUID.randomUUID().toString();
    private final String secret;
    private final String issuer;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private HttpsServer server;

    public OperationsSuiteStandIn(String depotAddress, String user, String password, String apiToken) throws IOException {
        this.depotAddress = depotAddress;
        this.user = user;
        this.password = password;
        this.apiToken = apiToken;
        Properties service = new Properties();
        try (InputStream in = OperationsSuiteStandIn.class.getResourceAsStream("/application-local.properties")) {
            if (in != null) {
                service.load(in);
            }
        }
        this.secret = System.getProperty("vcf.authzn.jwt.secret", service.getProperty("vcf.authzn.jwt.secret", ""));
        this.issuer = System.getProperty("vcf.authzn.jwt.issuer", service.getProperty("vcf.authzn.jwt.issuer", ""));
    }

    /**
     * Usage: OperationsSuiteStandIn address port depotAddress user:password [apiToken]
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: OperationsSuiteStandIn address port depotAddress user:password [apiToken]");
            System.exit(2);
        }
        String[] credentials = args[3].split(":", 2);
        OperationsSuiteStandIn standIn = new OperationsSuiteStandIn(args[2], credentials[0], credentials[1],
                args.length > 4 ? args[4] : null);
        int port = standIn.start(args[0], Integer.parseInt(args[1]), SSLContext.getDefault());
        System.out.println("Operations suite stand-in on https://" + args[0] + ":" + port + " (depot service at "
                + args[2] + ")");
    }

    public int start(String address, int port, SSLContext ssl) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // No executor is set, so the JDK server handles requests one at a time on the thread that
        // start creates.
        server.createContext("/suite-api/api/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring("/suite-api/api/".length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && "auth/token/acquire".equals(path)) {
                JsonNode request = json.readTree(body);
                if (!user.equals(request.path("username").asText()) || !password.equals(request.path("password").asText())
                        || !"LOCAL".equalsIgnoreCase(request.path("authSource").asText("LOCAL"))) {
                    send(exchange, 401, Map.of("message", "Invalid username or password.", "httpStatusCode", 401));
                    return;
                }
                long validity = System.currentTimeMillis() + TOKEN_MILLIS;
                String token = UUID.randomUUID().toString();
                tokens.put(token, validity);
                send(exchange, 200, Map.of("token", token, "validity", validity));
            } else if ("POST".equals(method) && "auth/token/api-token".equals(path)) {
                Map<String, String> form = form(body);
                if (apiToken == null || !apiToken.equals(form.get("api_token")) || !API_TOKEN_GRANT.equals(form.get("grant_type"))) {
                    send(exchange, 400, Map.of("error", "invalid_grant"));
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, System.currentTimeMillis() + TOKEN_MILLIS);
                send(exchange, 200, Map.of("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_MILLIS / 1000));
            } else if (!signedIn(exchange)) {
                send(exchange, 401, Map.of("message", "Authentication required.", "httpStatusCode", 401));
            } else if ("GET".equals(method) && "integrations/services".equals(path)) {
                send(exchange, 200, Map.of("servicesDetails",
                        List.of(Map.of("type", "VCF_DEPOT", "address", depotAddress, "key", serviceKey))));
            } else if ("POST".equals(method) && "auth/token/exchange".equals(path)) {
                JsonNode keys = json.readTree(body).path("serviceKeys");
                if (keys.size() != 1 || !serviceKey.equals(keys.get(0).asText())) {
                    send(exchange, 400, Map.of("message", "Unknown service key.", "httpStatusCode", 400));
                    return;
                }
                send(exchange, 200, Map.of("jwtToken", jwt()));
            } else {
                send(exchange, 404, Map.of("message", "Not found.", "httpStatusCode", 404));
            }
        } catch (Exception e) {
            send(exchange, 500, Map.of("message", String.valueOf(e.getMessage()), "httpStatusCode", 500));
        }
    }

    private boolean signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? "" : header.replaceFirst("^(OpsToken|Bearer) ", "");
        Long validity = tokens.get(token);
        return validity != null && validity > System.currentTimeMillis();
    }

    private String jwt() throws Exception {
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), new JWTClaimsSet.Builder()
                .subject(user)
                .issuer(issuer.isEmpty() ? null : issuer)
                .issueTime(new Date())
                .expirationTime(new Date(System.currentTimeMillis() + TOKEN_MILLIS))
                .claim("roles", List.of("OPS:vcf_ops/vcf_fds:depot.manage", "OPS:vcf_ops/vcf_fds:depot.view"))
                .build());
        jwt.sign(new MACSigner(secret.getBytes(StandardCharsets.UTF_8)));
        return jwt.serialize();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
