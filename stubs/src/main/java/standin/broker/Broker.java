// Stand-in for the node's federation broker (identity broker REST API behind the node's reverse proxy) and the
// node's settings store (/hvc), held in memory. The broker answers the calls the trust service makes:
//   POST acs/t/HWS/token (master client, basic auth) and acs/t/<tenant>/token (an OAuth client) -> access token
//   (a JWT signed by the stand-in's key, with sub, jti, iat and exp); token/t/<tenant>/revocations (by jti);
//   acs/t/<tenant>/rulesets (by tag, create, update), associations/rulesets/<id>/<type>/<subject> (get, create),
//   crypto/t/<tenant>/JWT/keys, usergroup/t/<tenant>/tenantlifecycle, acs/t/<tenant>/oauth2clients (get, create,
//   update) and acs/t/<tenant>/.well-known/openid-configuration; all but the token calls need "HZN <token>".
// The master client (settings broker.master.client.id / broker.master.client.secret of the stand-in node, default
// ws1-master / master-secret) is also stored in the settings store namespace "ws1", as the trust service reads it.
// Start: java standin.broker.Broker [port] [seed.json]   (default 12443 on 127.0.0.1; seed: {tenant: [client, ...]}).
package standin.broker;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.protocol.server.http.ApiHttpHandler;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vcenter.settings.NamespacesApiInterface;
import com.vmware.vcenter.settings.namespaces.ItemsApiInterface;
import standin.directory.LocalNode;
import standin.settings.SettingsStore;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Broker {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern PATH = Pattern.compile("^/(acs|crypto|usergroup|token)/t/([^/]+)(/.*)?$");

    private final HttpServer server;
    private final SettingsStore settings = new SettingsStore();
    private final String masterId = LocalNode.setting("broker.master.client.id", "ws1-master");
    private final String masterSecret = LocalNode.setting("broker.master.client.secret", "master-secret");
    /** access token -> its jti. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final PrivateKey signingKey;
    /** tenant -> client id -> OAuth client. */
    private final Map<String, Map<String, ObjectNode>> clients = new ConcurrentHashMap<>();
    /** tenant -> ruleset id -> ruleset. */
    private final Map<String, Map<String, ObjectNode>> rulesets = new ConcurrentHashMap<>();
    private final Set<String> associations = ConcurrentHashMap.newKeySet();
    private final Set<String> userGroupTenants = ConcurrentHashMap.newKeySet();

    public Broker(int port) throws IOException {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            signingKey = gen.generateKeyPair().getPrivate();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        settings.put("ws1", Map.of("master_client_id", masterId, "master_client_secret", masterSecret));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/hvc", new ApiHttpHandler(new LocalProvider("hvc", Arrays.asList(
                new NamespacesApiInterface(settings.namespacesProvider()),
                new ItemsApiInterface(settings.itemsProvider())))));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public Broker start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public SettingsStore settings() {
        return settings;
    }

    /** Adds an OAuth client (JSON object with clientId, secret, ...) to a tenant. */
    public void addClient(String tenant, String clientJson) throws IOException {
        ObjectNode c = (ObjectNode) JSON.readTree(clientJson);
        if (!c.hasNonNull("id")) {
            c.put("id", UUID.randomUUID().toString());
        }
        clients.computeIfAbsent(tenant.toLowerCase(), t -> new ConcurrentHashMap<>()).put(c.path("clientId").asText(), c);
    }

    /** An OAuth client of a tenant as JSON, or null. */
    public String client(String tenant, String clientId) {
        ObjectNode c = clients.getOrDefault(tenant.toLowerCase(), Map.of()).get(clientId);
        return c == null ? null : c.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Matcher m = PATH.matcher(path);
            if (!m.matches()) {
                send(ex, 404, null);
                return;
            }
            String tenant = m.group(2).toLowerCase();
            String rest = m.group(3) == null ? "" : m.group(3).replaceFirst("/$", "");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("acs".equals(m.group(1)) && "/token".equals(rest) && "POST".equals(method)) {
                token(ex, tenant, auth);
                return;
            }
            if ("acs".equals(m.group(1)) && rest.equals("/.well-known/openid-configuration") && "GET".equals(method)) {
                String base = "https://" + LocalNode.setting("dc.name", "localhost") + "/acs/t/" + m.group(2);
                ObjectNode md = JSON.createObjectNode().put("issuer", base).put("authorization_endpoint", base + "/authorize")
                        .put("token_endpoint", base + "/token").put("jwks_uri", base + "/keys")
                        .put("end_session_endpoint", base + "/logout");
                md.putArray("response_types_supported").add("code");
                md.putArray("subject_types_supported").add("public");
                md.putArray("id_token_signing_alg_values_supported").add("RS256");
                send(ex, 200, md);
                return;
            }
            if (auth == null || !auth.startsWith("HZN ") || !tokens.containsKey(auth.substring(4).trim())) {
                send(ex, 401, JSON.createObjectNode().put("message", "Not authenticated"));
                return;
            }
            String key = m.group(1) + " " + method + " " + rest;
            if (key.equals("crypto POST /JWT/keys")) {
                send(ex, 200, JSON.createObjectNode().put("kid", UUID.randomUUID().toString()));
            } else if (key.equals("token POST /revocations")) {
                send(ex, tokens.values().remove(JSON.readTree(body).path("tokenId").asText()) ? 204 : 404, null);
            } else if (key.equals("usergroup POST /tenantlifecycle")) {
                send(ex, userGroupTenants.add(tenant) ? 200 : 409, null);
            } else if (key.equals("acs GET /rulesets")) {
                String tag = query(ex, "tag");
                ArrayNode items = JSON.createArrayNode();
                for (ObjectNode r : rulesets.getOrDefault(tenant, Map.of()).values()) {
                    if (tag == null || tag.equals(r.path("tag").asText(null))) {
                        items.add(r);
                    }
                }
                send(ex, 200, JSON.createObjectNode().set("items", items));
            } else if (key.equals("acs POST /rulesets")) {
                ObjectNode r = (ObjectNode) JSON.readTree(body);
                r.put("id", UUID.randomUUID().toString());
                rulesets.computeIfAbsent(tenant, t -> new ConcurrentHashMap<>()).put(r.get("id").asText(), r);
                send(ex, 200, r);
            } else if (key.startsWith("acs PUT /rulesets/")) {
                String id = rest.substring("/rulesets/".length());
                Map<String, ObjectNode> byId = rulesets.getOrDefault(tenant, Map.of());
                if (!byId.containsKey(id)) {
                    send(ex, 404, null);
                    return;
                }
                ObjectNode r = (ObjectNode) JSON.readTree(body);
                r.put("id", id);
                byId.put(id, r);
                send(ex, 200, r);
            } else if (key.startsWith("acs GET /associations/rulesets/")) {
                send(ex, associations.contains(tenant + rest) ? 200 : 404, JSON.createObjectNode());
            } else if (key.startsWith("acs POST /associations/rulesets/")) {
                associations.add(tenant + rest);
                send(ex, 200, JSON.createObjectNode());
            } else if (key.equals("acs POST /oauth2clients")) {
                ObjectNode c = (ObjectNode) JSON.readTree(body);
                c.put("id", UUID.randomUUID().toString());
                clients.computeIfAbsent(tenant, t -> new ConcurrentHashMap<>()).put(c.path("clientId").asText(), c);
                send(ex, 201, c);
            } else if (key.startsWith("acs GET /oauth2clients/")) {
                ObjectNode c = clients.getOrDefault(tenant, Map.of()).get(decode(rest.substring("/oauth2clients/".length())));
                send(ex, c == null ? 404 : 200, c);
            } else if (key.startsWith("acs PUT /oauth2clients/")) {
                String clientId = decode(rest.substring("/oauth2clients/".length()));
                Map<String, ObjectNode> byId = clients.getOrDefault(tenant, Map.of());
                ObjectNode old = byId.get(clientId);
                if (old == null) {
                    send(ex, 404, null);
                    return;
                }
                ObjectNode c = (ObjectNode) JSON.readTree(body);
                c.put("id", old.path("id").asText());
                byId.put(clientId, c);
                send(ex, 200, c);
            } else {
                send(ex, 404, null);
            }
        }
    }

    private void token(HttpExchange ex, String tenant, String auth) throws IOException {
        String[] creds = basic(auth);
        boolean ok = false;
        if (creds != null) {
            if ("hws".equals(tenant)) {
                ok = masterId.equals(creds[0]) && masterSecret.equals(creds[1]);
            } else {
                ObjectNode c = clients.getOrDefault(tenant, Map.of()).get(creds[0]);
                ok = c != null && creds[1].equals(c.path("secret").asText());
            }
        }
        if (!ok) {
            send(ex, 401, JSON.createObjectNode().put("error", "invalid_client"));
            return;
        }
        String jti = UUID.randomUUID().toString();
        Date now = new Date();
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), new JWTClaimsSet.Builder()
                .issuer("https://" + LocalNode.setting("dc.name", "localhost") + "/acs/t/" + tenant).subject(creds[0])
                .jwtID(jti).issueTime(now).expirationTime(new Date(now.getTime() + 3600_000)).build());
        try {
            jwt.sign(new RSASSASigner(signingKey));
        } catch (JOSEException e) {
            throw new IOException(e);
        }
        String token = jwt.serialize();
        tokens.put(token, jti);
        send(ex, 200, JSON.createObjectNode().put("access_token", token).put("token_type", "Bearer").put("expires_in", 3600));
    }

    private static String[] basic(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String s = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int i = s.indexOf(':');
        return i < 0 ? null : new String[] {s.substring(0, i), s.substring(i + 1)};
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0 && p.substring(0, i).equals(name)) {
                return decode(p.substring(i + 1));
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        byte[] out = body == null ? new byte[0] : JSON.writeValueAsBytes(body);
        if (body != null) {
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Broker b = new Broker(args.length > 0 ? Integer.parseInt(args[0]) : 12443);
        if (args.length > 1) {
            JsonNode seed = JSON.readTree(Files.readAllBytes(Paths.get(args[1])));
            for (Iterator<Map.Entry<String, JsonNode>> it = seed.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> t = it.next();
                for (JsonNode c : t.getValue()) {
                    b.addClient(t.getKey(), c.toString());
                }
            }
        }
        b.start();
        System.out.println("Broker stand-in on 127.0.0.1:" + b.port() + " (settings store at /hvc)");
    }
}
