// Stand-in for the management appliance's REST APIs that the bundle transfer tool calls, on
// 127.0.0.1: plain HTTP on one port (the lifecycle API the tool reaches through lcm.rest.api.*)
// and HTTPS on another (the public API the tool reaches through --sddc-manager-fqdn, so port 443).
// Like the appliance's own front end, it passes the common services' calls (/inventory) on to the
// common services stand-in, which it starts with that stand-in's shipped data (or a data file
// given); only the list of the appliance's own services comes from its data file, as for the public API.
// It issues tokens for the one user of its data file, answers the services, bundles and inventory
// of that file (a domain's bundles: those that upgrade a product of the domain's inventory), and
// keeps what it is sent: bundle uploads, product binaries, version catalogs and
// manifests are copied under its data folder and listed back; their tasks end SUCCESSFUL.
package standin.appliance;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import standin.commonsvcs.CommonServicesStandIn;

public final class ApplianceStandIn {

    private static final Pattern ONE = Pattern.compile("^(/v1/bundles|/v1/bundles/domains|/v1/tasks|/lcm/bundle/upload|/lcm/bundle/upload/bundle"
            + "|/v1/product-version-catalogs/upload-tasks|/v1/vcenter-upgrade-info/upload-tasks"
            + "|/v1/compatibility-matrices)/([^/]+)$");

    /** The field of a domain's inventory holding the products that a bundle component of a type upgrades. */
    private static final Map<String, String> UPGRADED = Map.of("VCENTER", "vcenters", "ESX_HOST", "hosts",
            "NSX_T_MANAGER", "nsxtClusters", "SDDC_MANAGER_VCF", "sddcManagerController");

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final Path dir;
    private Path commonServicesData;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, ObjectNode> tasks = new ConcurrentHashMap<>();
    private final Map<String, ObjectNode> uploads = new ConcurrentHashMap<>();
    private final HttpClient client = HttpClient.newHttpClient();
    private CommonServicesStandIn commonServices;
    private HttpServer http;
    private HttpsServer https;

    /**
     * The data file holds "user", "password", "vcfServices", "bundles", "bundleDownloadMarker" and
     * "about"; uploads are kept under {@code dir}, an uploaded bundle joins "bundles".
     */
    public ApplianceStandIn(ObjectNode data, Path dir) {
        this.data = data;
        this.dir = dir;
    }

    /**
     * Usage: ApplianceStandIn httpPort httpsPort dataDir [dataFile [commonServicesDataFile]]. Port 0
     * picks a free port, -1 leaves that side off. The HTTPS certificate is written to dataDir/certificate.pem (the tool
     * trusts the certificates of its Java runtime's cacerts).
     */
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data;
        if (args.length > 3) {
            data = (ObjectNode) mapper.readTree(Path.of(args[3]).toFile());
        } else {
            try (InputStream in = ApplianceStandIn.class.getResourceAsStream("/standin/appliance.json")) {
                data = (ObjectNode) mapper.readTree(in);
            }
        }
        ApplianceStandIn standIn = new ApplianceStandIn(data, Path.of(args[2]));
        if (args.length > 4) {
            standIn.commonServicesData = Path.of(args[4]);
        }
        int[] ports = standIn.start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("Appliance stand-in on http://127.0.0.1:" + ports[0] + " and https://127.0.0.1:" + ports[1]
                + ", keeping uploads in " + args[2]);
    }

    /**
     * Starts the servers; returns the bound HTTP and HTTPS ports (-1 for a side left off).
     */
    public int[] start(int httpPort, int httpsPort) throws Exception {
        Files.createDirectories(dir);
        commonServices = (commonServicesData == null ? CommonServicesStandIn.fromShippedData()
                : CommonServicesStandIn.fromFile(commonServicesData)).start(0);
        int[] bound = {-1, -1};
        if (httpPort >= 0) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            http.createContext("/", this::handle);
            http.start();
            bound[0] = http.getAddress().getPort();
        }
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::handle);
            https.start();
            bound[1] = https.getAddress().getPort();
        }
        return bound;
    }

    public void stop() {
        commonServices.stop();
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/inventory/") && !path.equals("/inventory/vcf-services")) {
                forward(exchange);
                return;
            }
            JsonNode body = readBody(exchange);
            if (method.equals("POST") && path.equals("/v1/tokens")) {
                token(exchange, body);
                return;
            }
            if (method.equals("PATCH") && path.equals("/v1/tokens/access-token/refresh")) {
                if (refreshTokens.contains(body.asText())) {
                    send(exchange, 200, mapper.valueToTree(newToken().get("accessToken")));
                } else {
                    error(exchange, 401, "REFRESH_TOKEN_INVALID", "Unknown refresh token");
                }
                return;
            }
            if (path.startsWith("/v1/") && !authorized(exchange)) {
                error(exchange, 401, "UNAUTHORIZED", "Authentication required");
                return;
            }
            Matcher one = ONE.matcher(path);
            String key = method + " " + (one.matches() ? one.group(1) + "/{id}" : path);
            String id = one.matches() ? one.group(2) : null;
            switch (key) {
                case "GET /v1/vcf-services" -> send(exchange, 200, page(data.withArray("vcfServices")));
                case "GET /inventory/vcf-services" -> send(exchange, 200, data.withArray("vcfServices"));
                case "GET /v1/bundles" -> send(exchange, 200, page(data.withArray("bundles")));
                case "GET /v1/bundles/{id}" -> sendFound(exchange, find(data.withArray("bundles"), "id", id));
                case "GET /v1/bundles/domains/{id}" -> sendFound(exchange, domainBundles(id, query(exchange, "targetVersion")));
                case "GET /v1/tasks/{id}" -> sendFound(exchange, tasks.get(id));
                case "POST /v1/product-binaries" -> send(exchange, 202, keep("product-binaries", body,
                        Path.of(body.path("productType").asText()), body.path("productVersion").asText(),
                        body.path("imageType").asText()));
                case "PUT /v1/product-version-catalogs", "PATCH /v1/product-version-catalogs" ->
                        send(exchange, 202, uploadTask(keep("product-version-catalogs", body, null)));
                case "GET /v1/product-version-catalogs/upload-tasks/{id}" -> sendFound(exchange, uploadTask(tasks.get(id)));
                case "PUT /v1/vcenter-upgrade-info" -> send(exchange, 202, mapper.valueToTree(
                        keep("vcenter-upgrade-info", body, null).path("id").asText()));
                case "GET /v1/vcenter-upgrade-info/upload-tasks/{id}" -> sendFound(exchange, tasks.get(id));
                case "PUT /v1/vsan-hcl/content" -> {
                    keep("vsan-hcl", body, null);
                    send(exchange, 200, null);
                }
                case "PUT /v1/compatibility-matrices/{id}" -> {
                    keep("compatibility-matrices", body, Path.of(id));
                    send(exchange, 200, null);
                }
                case "POST /v1/manifests" -> {
                    keep("manifests", body, null);
                    send(exchange, 200, null);
                }
                case "POST /lcm/bundle/upload" -> send(exchange, 200, bundleUpload(body));
                case "GET /lcm/bundle/upload/{id}" -> sendFound(exchange, uploads.get(id));
                case "GET /lcm/bundle/upload/bundle/{id}" -> {
                    ArrayNode list = mapper.createArrayNode();
                    uploads.values().stream().filter(u -> u.path("bundleId").asText().equals(id)).forEach(list::add);
                    if (list.isEmpty()) {
                        error(exchange, 404, "BUNDLE_NOT_FOUND", "Bundle " + id + " not found");
                    } else {
                        send(exchange, 200, list);
                    }
                }
                case "GET /lcm/bundledownloads/marker" -> send(exchange, 200, data.path("bundleDownloadMarker"));
                case "GET /lcm/about" -> send(exchange, 200, data.path("about"));
                default -> error(exchange, 404, "NOT_FOUND", method + " " + path + " is not served");
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "BAD_REQUEST", String.valueOf(e.getMessage()));
        }
    }

    private void forward(HttpExchange exchange) throws IOException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + commonServices.port()
                + exchange.getRequestURI())).method(exchange.getRequestMethod(),
                HttpRequest.BodyPublishers.ofByteArray(exchange.getRequestBody().readAllBytes()));
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null) {
            request.header("Content-Type", contentType);
        }
        try {
            HttpResponse<byte[]> response = client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
            response.headers().firstValue("Content-Type").ifPresent(type -> exchange.getResponseHeaders().set("Content-Type", type));
            exchange.sendResponseHeaders(response.statusCode(), response.body().length == 0 ? -1 : response.body().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /**
     * The bundles that apply to a domain (null when the common services don't know it): those not
     * past targetVersion (when given) with a component that upgrades a product of the domain's
     * inventory from a lower version.
     */
    private ObjectNode domainBundles(String domainId, String targetVersion) throws IOException {
        HttpResponse<String> response;
        try {
            response = client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + commonServices.port()
                    + "/inventory/domains/" + domainId + "/inventory")).build(), HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (response.statusCode() == 404) {
            return null;
        }
        JsonNode inventory = mapper.readTree(response.body());
        ArrayNode elements = mapper.createArrayNode();
        for (JsonNode bundle : data.withArray("bundles")) {
            if (targetVersion != null && compareVersions(bundle.path("version").asText(), targetVersion) > 0) {
                continue;
            }
            boolean applies = false;
            for (JsonNode component : bundle.path("components")) {
                JsonNode products = inventory.path(UPGRADED.getOrDefault(component.path("type").asText(), ""));
                for (JsonNode product : products.isObject() ? mapper.createArrayNode().add(products) : products) {
                    applies |= compareVersions(product.path("version").asText(), component.path("toVersion").asText()) < 0;
                }
            }
            if (applies) {
                elements.add(bundle);
            }
        }
        return page(elements);
    }

    /** Compares two versions number by number ("9.0.0.0-100": 9, 0, 0, 0, 100); a missing number counts 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^\\D+", "").split("\\D+");
        String[] y = b.replaceAll("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long left = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long right = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (left != right) {
                return Long.compare(left, right);
            }
        }
        return 0;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private void token(HttpExchange exchange, JsonNode spec) throws IOException {
        if (!data.path("user").asText().equals(spec.path("username").asText())
                || !data.path("password").asText().equals(spec.path("password").asText())) {
            error(exchange, 401, "TOKEN_CREATION_FAILED", "Invalid username or password");
            return;
        }
        send(exchange, 200, mapper.valueToTree(newToken()));
    }

    /**
     * Tokens here never expire and are never dropped, unlike the appliance, whose access tokens
     * expire. A refresh adds another access token and leaves the refresh token usable.
     */
    private Map<String, Object> newToken() {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.add(access);
        refreshTokens.add(refresh);
        return Map.of("accessToken", access, "refreshToken", Map.of("id", refresh));
    }

    private boolean authorized(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7));
    }

    /**
     * Keeps a sent spec under dir/kind/&lt;task id&gt;: the spec itself, and a copy of each local
     * file or folder it names (folderPath, or the fields ending in "Path"/"File"); returns the task.
     */
    private ObjectNode keep(String kind, JsonNode spec, Path sub, String... more) {
        String taskId = UUID.randomUUID().toString();
        Path target = dir.resolve(kind);
        if (sub != null) {
            target = target.resolve(sub);
            for (String part : more) {
                target = target.resolve(part);
            }
        } else {
            target = target.resolve(taskId);
        }
        try {
            Files.createDirectories(target);
            Files.writeString(target.resolve("spec.json"), mapper.writeValueAsString(spec));
            for (Map.Entry<String, JsonNode> field : spec.properties()) {
                if (field.getValue().isTextual() && field.getKey().matches("folderPath|.*Path|.*File|manifest|signature|bundle")) {
                    copy(Path.of(field.getValue().asText()), target);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot keep " + kind + ": " + e.getMessage(), e);
        }
        ObjectNode task = mapper.createObjectNode();
        task.put("id", taskId);
        task.put("name", kind + " upload");
        task.put("type", kind.toUpperCase().replace('-', '_') + "_UPLOAD");
        // A task is finished when it is made, SUCCESSFUL at once, whereas the appliance's tasks
        // run on and are polled until they end.
        task.put("status", "SUCCESSFUL");
        tasks.put(taskId, task);
        return task;
    }

    private ObjectNode uploadTask(ObjectNode task) {
        if (task == null) {
            return null;
        }
        ObjectNode uploadTask = mapper.createObjectNode();
        uploadTask.put("taskId", task.path("id").asText());
        uploadTask.put("status", "SUCCESSFUL".equals(task.path("status").asText()) ? "SUCCEEDED" : "FAILED");
        return uploadTask;
    }

    private ObjectNode bundleUpload(JsonNode spec) throws IOException {
        // The signature file is only copied and never checked against the manifest, unlike the
        // appliance, which verifies it before taking the bundle.
        JsonNode manifest = mapper.readTree(Path.of(spec.path("manifest").asText()).toFile());
        String bundleId = manifest.path("bundleId").asText(manifest.path("id").asText());
        ObjectNode task = keep("bundles", spec, Path.of(bundleId));
        ObjectNode upload = mapper.createObjectNode();
        upload.put("uploadId", task.path("id").asText());
        upload.put("bundleId", bundleId);
        upload.put("status", "SUCCESS");
        uploads.put(task.path("id").asText(), upload);
        ObjectNode bundle = mapper.createObjectNode();
        bundle.put("id", bundleId);
        bundle.put("version", manifest.path("bundleVersion").asText(null));
        bundle.put("description", manifest.path("description").asText(null));
        bundle.put("downloadStatus", "SUCCESSFUL");
        ArrayNode bundles = data.withArray("bundles");
        bundles.removeIf(b -> b.path("id").asText().equals(bundleId));
        bundles.add(bundle);
        return upload;
    }

    private static void copy(Path source, Path target) throws IOException {
        if (!Files.exists(source)) {
            throw new IOException(source + " does not exist");
        }
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = target.resolve(source.getParent() == null ? source : source.getParent().relativize(file));
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private ObjectNode page(ArrayNode elements) {
        // Only "elements" is set and paging query parameters are ignored, whereas the appliance's
        // pages also carry "pageMetadata".
        ObjectNode page = mapper.createObjectNode();
        page.set("elements", elements);
        return page;
    }

    private static JsonNode find(ArrayNode list, String field, String value) {
        for (JsonNode node : list) {
            if (node.path(field).asText().equals(value)) {
                return node;
            }
        }
        return null;
    }

    private JsonNode readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        return bytes.length == 0 ? mapper.createObjectNode() : mapper.readTree(bytes);
    }

    private void sendFound(HttpExchange exchange, JsonNode body) throws IOException {
        if (body == null) {
            error(exchange, 404, "NOT_FOUND", exchange.getRequestURI().getPath() + " not found");
        } else {
            send(exchange, 200, body);
        }
    }

    private void error(HttpExchange exchange, int code, String errorCode, String message) throws IOException {
        ObjectNode error = mapper.createObjectNode();
        error.put("errorCode", errorCode);
        error.put("message", message);
        send(exchange, code, error);
    }

    private void send(HttpExchange exchange, int code, JsonNode body) throws IOException {
        if (body == null || body.isMissingNode()) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private SSLContext sslContext() throws Exception {
        // A new key and self-signed certificate are made at every start, so certificate.pem must
        // be trusted again after each restart, unlike the appliance's lasting certificate.
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name name = new X500Name("CN=127.0.0.1");
        Instant now = Instant.now();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(1, ChronoUnit.DAYS)),
                Date.from(now.plus(365, ChronoUnit.DAYS)), name, keyPair.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", keyPair.getPrivate(), password, new X509Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        Files.writeString(dir.resolve("certificate.pem"), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());
        return ssl;
    }
}
