// Stand-in for the cluster API server that keeps the download service's secrets: an HTTPS server
// on 127.0.0.1 serving the core v1 secret and namespace calls the service makes, with the secrets
// held in memory. It writes the service account files (token, ca.crt, namespace) that the cluster
// client reads; the service finds it through KUBERNETES_SERVICE_HOST/KUBERNETES_SERVICE_PORT.
package standin.cluster;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

public final class ClusterApiStandIn {

    private static final Pattern SECRET = Pattern.compile("^/api/v1/namespaces/([^/]+)/secrets/([^/?]+)$");
    private static final Pattern SECRETS = Pattern.compile("^/api/v1/namespaces/([^/]+)/secrets$");
    private static final String NAMESPACES = "/api/v1/namespaces";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, ObjectNode> secrets = new ConcurrentHashMap<>();
    private final AtomicLong resourceVersion = new AtomicLong(1);
    private final String namespace;
    private final String token;
    private HttpsServer server;

    public ClusterApiStandIn(String namespace, String token) {
        this.namespace = namespace;
        this.token = token;
    }

    /**
     * Usage: ClusterApiStandIn [port] [service account dir] [namespace]. Port 0 picks a free port;
     * the chosen port is printed.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 16443;
        Path dir = Path.of(args.length > 1 ? args[1] : "/var/run/secrets/kubernetes.io/serviceaccount");
        String ns = args.length > 2 ? args[2] : "vcf-fleet-depot";
        ClusterApiStandIn standIn = new ClusterApiStandIn(ns, UUID.randomUUID().toString());
        int bound = standIn.start(port, dir);
        System.out.println("Cluster API stand-in on https://127.0.0.1:" + bound + " (namespace " + ns
                + ", service account files in " + dir + ")");
    }

    /**
     * Starts the server and writes the service account files; returns the bound port.
     */
    public int start(int port, Path serviceAccountDir) throws Exception {
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509Certificate cert = selfSigned(keyPair);
        char[] password = UUID.randomUUID().toString().toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", keyPair.getPrivate(), password, new X509Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());

        Files.createDirectories(serviceAccountDir);
        Files.writeString(serviceAccountDir.resolve("token"), token);
        Files.writeString(serviceAccountDir.resolve("namespace"), namespace);
        Files.writeString(serviceAccountDir.resolve("ca.crt"), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.equals("Bearer " + token)) {
                status(exchange, 401, "Unauthorized", "Unauthorized");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher one = SECRET.matcher(path);
            Matcher all = SECRETS.matcher(path);
            if (one.matches()) {
                String key = one.group(1) + "/" + one.group(2);
                ObjectNode existing = secrets.get(key);
                switch (method) {
                    case "GET" -> {
                        if (existing == null) {
                            notFound(exchange, one.group(2));
                        } else {
                            send(exchange, 200, existing);
                        }
                    }
                    case "PUT" -> {
                        if (existing == null) {
                            notFound(exchange, one.group(2));
                            return;
                        }
                        ObjectNode body = (ObjectNode) mapper.readTree(exchange.getRequestBody());
                        String sent = body.path("metadata").path("resourceVersion").asText("");
                        String current = existing.path("metadata").path("resourceVersion").asText();
                        if (!sent.isEmpty() && !sent.equals(current)) {
                            status(exchange, 409, "Conflict", "the object has been modified");
                            return;
                        }
                        send(exchange, 200, store(key, one.group(1), body, existing));
                    }
                    case "DELETE" -> {
                        if (secrets.remove(key) == null) {
                            notFound(exchange, one.group(2));
                        } else {
                            status(exchange, 200, "Success", "deleted");
                        }
                    }
                    // PATCH also lands here and gets 405, while the Kubernetes API server applies
                    // patches to secrets.
                    default -> status(exchange, 405, "MethodNotAllowed", method + " not allowed");
                }
            } else if (all.matches() && "POST".equals(method)) {
                ObjectNode body = (ObjectNode) mapper.readTree(exchange.getRequestBody());
                String name = body.path("metadata").path("name").asText("");
                if (name.isEmpty()) {
                    status(exchange, 422, "Invalid", "metadata.name is required");
                    return;
                }
                String key = all.group(1) + "/" + name;
                if (secrets.containsKey(key)) {
                    status(exchange, 409, "AlreadyExists", "secrets \"" + name + "\" already exists");
                    return;
                }
                // The namespace in the path is never checked against the one namespace served. The
                // Kubernetes API server answers 404 when a secret is created in a namespace it
                // does not have.
                send(exchange, 201, store(key, all.group(1), body, null));
            } else if (NAMESPACES.equals(path) && "GET".equals(method)) {
                ObjectNode list = mapper.createObjectNode();
                list.put("apiVersion", "v1");
                list.put("kind", "NamespaceList");
                list.putObject("metadata").put("resourceVersion", String.valueOf(resourceVersion.get()));
                ObjectNode item = list.putArray("items").addObject();
                item.put("apiVersion", "v1");
                item.put("kind", "Namespace");
                item.putObject("metadata").put("name", namespace);
                send(exchange, 200, list);
            } else {
                status(exchange, 404, "NotFound", "the server could not find the requested resource");
            }
        } catch (RuntimeException e) {
            status(exchange, 400, "BadRequest", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private ObjectNode store(String key, String ns, ObjectNode body, JsonNode previous) {
        ObjectNode metadata = body.with("metadata");
        // The path's namespace overwrites whatever the body gives. The Kubernetes API server
        // rejects a body whose namespace differs with 400.
        metadata.put("namespace", ns);
        metadata.put("resourceVersion", String.valueOf(resourceVersion.incrementAndGet()));
        metadata.put("uid", previous == null ? UUID.randomUUID().toString()
                : previous.path("metadata").path("uid").asText());
        metadata.put("creationTimestamp", previous == null ? Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
                : previous.path("metadata").path("creationTimestamp").asText());
        body.put("apiVersion", "v1");
        body.put("kind", "Secret");
        if (!body.has("type")) {
            body.put("type", "Opaque");
        }
        secrets.put(key, body);
        return body;
    }

    private void notFound(HttpExchange exchange, String name) throws IOException {
        status(exchange, 404, "NotFound", "secrets \"" + name + "\" not found");
    }

    private void status(HttpExchange exchange, int code, String reason, String message) throws IOException {
        ObjectNode status = mapper.createObjectNode();
        status.put("apiVersion", "v1");
        status.put("kind", "Status");
        status.put("status", code < 300 ? "Success" : "Failure");
        status.put("message", message);
        status.put("reason", reason);
        status.put("code", code);
        send(exchange, code, status);
    }

    private void send(HttpExchange exchange, int code, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static X509Certificate selfSigned(KeyPair keyPair) throws Exception {
        X500Name name = new X500Name("CN=127.0.0.1");
        Instant now = Instant.now();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(1, ChronoUnit.DAYS)),
                Date.from(now.plus(365, ChronoUnit.DAYS)), name, keyPair.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }
}
