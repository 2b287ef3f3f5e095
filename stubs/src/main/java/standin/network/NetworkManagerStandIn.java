// Stand-in for the network manager: an HTTPS server on 127.0.0.1 that answers the calls the
// network manager client makes, computed from a data file that describes clusters of managers
// (their status and version), compute managers, transport zones, transport nodes, edge clusters,
// segments and an upgrade summary.
// A call reaches it as the API runtime's REST client sends it: the REST form of the operation's
// definition where the bindings give one, else POST /api/<service id>/<operation id> with the
// input as plain JSON. The cluster is the one whose address the client dialed (the Host header);
// requests carry the configured user and password (basic auth).
package standin.network;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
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

public final class NetworkManagerStandIn {

    private static final Pattern GENERIC = Pattern.compile("^/api/([\\w.]+)/(\\w+)$");
    private static final Pattern SEGMENT = Pattern.compile("^/policy/api/v1/infra/segments/([^/]+)$");
    private static final String SEGMENTS = "/policy/api/v1/infra/segments";
    private static final Pattern EDGE_CLUSTER_STATUS = Pattern.compile("^/api/v1/edge-clusters/([^/]+)/status$");

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final String basicAuth;
    private HttpsServer server;
    private X509Certificate certificate;

    public NetworkManagerStandIn(JsonNode data, String user, String password) {
        this.data = data;
        this.basicAuth = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the data file from a path, or from the classpath resource standin/network.json when none is given. */
    public static JsonNode readData(Path file) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        if (file != null) {
            return mapper.readTree(file.toFile());
        }
        try (InputStream in = NetworkManagerStandIn.class.getResourceAsStream("/standin/network.json")) {
            return mapper.readTree(in);
        }
    }

    /**
     * Usage: NetworkManagerStandIn user password [port] [data file]. The client always dials port
     * 443 of the cluster address, so that is the default; a certificate file (PEM) for the client's
     * trust store is written next to the working directory as network-standin.crt.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        Path file = args.length > 3 ? Path.of(args[3]) : null;
        NetworkManagerStandIn standIn = new NetworkManagerStandIn(readData(file), args[0], args[1]);
        int bound = standIn.start(port);
        Path pem = Path.of("network-standin.crt");
        Files.writeString(pem, standIn.certificatePem());
        System.out.println("Network manager stand-in on https://127.0.0.1:" + bound + " (certificate in " + pem.toAbsolutePath() + ")");
    }

    /** Starts the server on 127.0.0.1 and returns the bound port (0 picks a free one). */
    public int start(int port) throws Exception {
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        certificate = selfSigned(keyPair);
        char[] password = UUID.randomUUID().toString().toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", keyPair.getPrivate(), password, new X509Certificate[] {certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());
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

    /** The server's self-signed certificate, for the client's trust. */
    public X509Certificate certificate() {
        return certificate;
    }

    public String certificatePem() throws Exception {
        return "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(certificate.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!basicAuth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                error(exchange, 401, "The credentials were incorrect or the account is locked.");
                return;
            }
            String host = hostOf(exchange.getRequestHeaders().getFirst("Host"));
            JsonNode cluster = clusterAt(host);
            if (cluster == null) {
                error(exchange, 404, "No network manager cluster answers at " + host + ".");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Matcher generic = GENERIC.matcher(path);
            Matcher segment = SEGMENT.matcher(path);
            Matcher edgeClusterStatus = EDGE_CLUSTER_STATUS.matcher(path);
            if (generic.matches() && "POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                JsonNode input = body.length == 0 ? mapper.createObjectNode() : mapper.readTree(body);
                operation(exchange, cluster, generic.group(1), generic.group(2), input);
            } else if (SEGMENTS.equals(path) && "GET".equals(exchange.getRequestMethod())) {
                // Query parameters such as cursor and page_size are ignored, and every segment
                // comes back in one page with no cursor. The NSX API pages its lists, so a
                // client's paging loop always ends after the first call here.
                send(exchange, 200, listResult(cluster.path("segments"), true));
            } else if (segment.matches() && "GET".equals(exchange.getRequestMethod())) {
                sendOne(exchange, byId(cluster.path("segments"), "id", segment.group(1)), "segment", segment.group(1));
            } else if (edgeClusterStatus.matches() && "GET".equals(exchange.getRequestMethod())) {
                String id = edgeClusterStatus.group(1);
                JsonNode edgeCluster = byId(cluster.path("edge_clusters"), "id", id);
                sendOne(exchange, edgeCluster == null ? null : mapper.createObjectNode()
                        .put("edge_cluster_status", edgeClusterStatus(cluster, edgeCluster)), "edge cluster", id);
            } else {
                error(exchange, 404, "The requested URI: " + path + " could not be found.");
            }
        } catch (RuntimeException e) {
            error(exchange, 500, String.valueOf(e.getMessage()));
        }
    }

    /** A call in the generic form: the operation of a service, with its input as plain JSON. */
    private void operation(HttpExchange exchange, JsonNode cluster, String service, String operation, JsonNode input)
            throws IOException {
        switch (service + "/" + operation) {
            case "com.vmware.nsx.node.version/get" -> send(exchange, 200, version(cluster));
            case "com.vmware.nsx.cluster.status/get" -> send(exchange, 200, clusterStatus(cluster));
            case "com.vmware.nsx.cluster/get" -> send(exchange, 200, clusterConfig(cluster));
            case "com.vmware.nsx.cluster.nodes.status/get" -> {
                String nodeId = input.path("node_id").asText();
                JsonNode manager = byId(cluster.path("managers"), "node_uuid", nodeId);
                sendOne(exchange, manager == null ? null : nodeStatus(manager), "cluster node", nodeId);
            }
            case "com.vmware.nsx.transport_zones/list" -> send(exchange, 200, listResult(transportZones(cluster), false));
            case "com.vmware.nsx.transport_zones/get" -> {
                String id = input.path("zone_id").asText();
                sendOne(exchange, byId(transportZones(cluster), "id", id), "transport zone", id);
            }
            case "com.vmware.nsx.transport_nodes/list" -> {
                String types = input.path("node_types").asText("");
                ArrayNode nodes = mapper.createArrayNode();
                for (JsonNode node : cluster.path("transport_nodes")) {
                    if (types.isEmpty() || List.of(types.split(",")).contains(node.path("node_type").asText())) {
                        nodes.add(transportNode(node));
                    }
                }
                send(exchange, 200, listResult(nodes, false));
            }
            case "com.vmware.nsx.transport_nodes.state/get" -> {
                String id = input.path("transport_node_id").asText();
                JsonNode node = byId(cluster.path("transport_nodes"), "id", id);
                sendOne(exchange, node == null ? null : transportNodeState(node), "transport node", id);
            }
            case "com.vmware.nsx.transport_zones.transport_node_status/getall" -> {
                ArrayNode statuses = mapper.createArrayNode();
                cluster.path("transport_nodes").forEach(node -> statuses.add(transportNodeStatus(node)));
                send(exchange, 200, listResult(statuses, false));
            }
            case "com.vmware.nsx.node.services.install_upgrade/get" -> {
                // the upgrade coordinator runs on the cluster's address
                ObjectNode installUpgrade = mapper.createObjectNode().put("service_name", "install-upgrade");
                installUpgrade.putObject("service_properties").put("enabled", true).put("enabled_on", cluster.path("address").asText());
                send(exchange, 200, installUpgrade);
            }
            case "com.vmware.nsx.fabric.discovered_nodes/list" -> {
                // the hosts that a compute manager reported: the host transport nodes of that origin
                String origin = input.path("origin_id").asText("");
                ArrayNode nodes = mapper.createArrayNode();
                for (JsonNode node : cluster.path("transport_nodes")) {
                    if (node.has("origin_id") && (origin.isEmpty() || origin.equals(node.path("origin_id").asText()))) {
                        nodes.addObject().put("external_id", node.path("id").asText())
                                .put("display_name", node.path("display_name").asText())
                                .put("parent_compute_collection", node.path("parent_compute_collection").asText());
                    }
                }
                send(exchange, 200, listResult(nodes, false));
            }
            case "com.vmware.nsx.upgrade.status_summary/get" -> {
                // every component stands where the upgrade summary says the whole upgrade stands
                JsonNode summary = cluster.path("upgrade_summary");
                String status = summary.path("upgrade_status").asText();
                ObjectNode statusSummary = mapper.createObjectNode().put("overall_upgrade_status", status);
                ArrayNode components = statusSummary.putArray("component_status");
                summary.path("component_target_versions").forEach(c -> components.addObject()
                        .put("component_type", c.path("component_type").asText()).put("status", status));
                send(exchange, 200, statusSummary);
            }
            case "com.vmware.nsx.upgrade.summary/get" -> send(exchange, 200, cluster.path("upgrade_summary"));
            case "com.vmware.nsx.fabric.compute_managers/list" -> {
                ArrayNode managers = mapper.createArrayNode();
                for (JsonNode manager : cluster.path("compute_managers")) {
                    managers.addObject().put("id", manager.path("id").asText())
                            .put("display_name", manager.path("display_name").asText())
                            .put("server", manager.path("server").asText());
                }
                send(exchange, 200, listResult(managers, true));
            }
            case "com.vmware.nsx.fabric.compute_managers.status/get" -> {
                String id = input.path("id").asText();
                JsonNode manager = byId(cluster.path("compute_managers"), "id", id);
                sendOne(exchange, manager == null ? null : mapper.createObjectNode()
                        .put("connection_status", manager.path("status").asText())
                        .put("registration_status", "UP".equals(manager.path("status").asText()) ? "REGISTERED" : "UNREGISTERED"),
                        "compute manager", id);
            }
            case "com.vmware.nsx.edge_clusters/list" -> {
                ArrayNode edgeClusters = mapper.createArrayNode();
                for (JsonNode edgeCluster : cluster.path("edge_clusters")) {
                    ObjectNode e = edgeClusters.addObject();
                    e.put("id", edgeCluster.path("id").asText());
                    e.put("display_name", edgeCluster.path("display_name").asText());
                    ArrayNode members = e.putArray("members");
                    edgeCluster.path("members").forEach(m -> members.addObject().put("transport_node_id", m.asText()));
                }
                send(exchange, 200, listResult(edgeClusters, true));
            }
            default -> error(exchange, 404, "The operation " + operation + " of " + service + " is not available.");
        }
    }

    private JsonNode clusterAt(String host) {
        for (JsonNode cluster : data.path("clusters")) {
            if (cluster.path("address").asText().equalsIgnoreCase(host)) {
                return cluster;
            }
        }
        return null;
    }

    private ObjectNode version(JsonNode cluster) {
        ObjectNode version = mapper.createObjectNode();
        version.put("product_version", cluster.path("product_version").asText());
        version.put("node_version", cluster.path("product_version").asText());
        return version;
    }

    /**
     * The cluster's status from its managers': all managers up makes the management and control
     * clusters STABLE, some of them DEGRADED, none UNAVAILABLE.
     */
    private ObjectNode clusterStatus(JsonNode cluster) {
        ArrayNode online = mapper.createArrayNode();
        ArrayNode offline = mapper.createArrayNode();
        for (JsonNode manager : cluster.path("managers")) {
            if (isUp(manager)) {
                online.addObject().put("mgmt_cluster_listen_ip_address", manager.path("ip_address").asText());
            } else {
                offline.add(manager.path("ip_address").asText());
            }
        }
        String status = offline.isEmpty() ? "STABLE" : online.isEmpty() ? "UNAVAILABLE" : "DEGRADED";
        ObjectNode result = mapper.createObjectNode();
        result.put("cluster_id", cluster.path("cluster_id").asText());
        ObjectNode mgmt = result.putObject("mgmt_cluster_status");
        mgmt.put("status", status);
        mgmt.set("online_nodes", online);
        mgmt.set("offline_nodes", offline);
        result.putObject("control_cluster_status").put("status", status);
        result.putObject("detailed_cluster_status").put("overall_status", status);
        return result;
    }

    private ObjectNode clusterConfig(JsonNode cluster) {
        ObjectNode config = mapper.createObjectNode();
        config.put("cluster_id", cluster.path("cluster_id").asText());
        ArrayNode nodes = config.putArray("nodes");
        for (JsonNode manager : cluster.path("managers")) {
            ObjectNode node = nodes.addObject();
            node.put("node_uuid", manager.path("node_uuid").asText());
            node.put("fqdn", manager.path("fqdn").asText());
            node.put("display_name", manager.path("fqdn").asText());
            node.putObject("api_listen_addr").put("ip_address", manager.path("ip_address").asText());
            ObjectNode entity = node.putArray("entities").addObject();
            entity.put("entity_type", "MANAGER");
            entity.put("ip_address", manager.path("ip_address").asText());
        }
        return config;
    }

    private ObjectNode nodeStatus(JsonNode manager) {
        ObjectNode status = mapper.createObjectNode();
        ObjectNode control = status.putObject("control_cluster_status");
        control.put("control_cluster_status", isUp(manager) ? "CONNECTED" : "DISCONNECTED");
        control.putObject("mgmt_connection_status").put("connectivity_status", isUp(manager) ? "CONNECTED" : "DISCONNECTED");
        return status;
    }

    private ArrayNode transportZones(JsonNode cluster) {
        ArrayNode zones = mapper.createArrayNode();
        for (JsonNode zone : cluster.path("transport_zones")) {
            ObjectNode z = zones.addObject();
            z.put("id", zone.path("id").asText());
            z.put("display_name", zone.path("display_name").asText());
            z.put("transport_type", zone.path("transport_type").asText());
            z.put("is_default", zone.path("is_default").asBoolean(false));
        }
        return zones;
    }

    private ObjectNode transportNode(JsonNode node) {
        ObjectNode n = mapper.createObjectNode();
        n.put("id", node.path("id").asText());
        n.put("node_id", node.path("id").asText());
        n.put("display_name", node.path("display_name").asText());
        n.put("resource_type", "TransportNode");
        n.putObject("node_deployment_info").put("fqdn", node.path("display_name").asText());
        return n;
    }

    private ObjectNode transportNodeState(JsonNode node) {
        ObjectNode state = mapper.createObjectNode();
        state.put("transport_node_id", node.path("id").asText());
        state.put("state", node.path("state").asText("success"));
        return state;
    }

    private ObjectNode transportNodeStatus(JsonNode node) {
        ObjectNode status = mapper.createObjectNode();
        status.put("node_uuid", node.path("id").asText());
        status.put("node_display_name", node.path("display_name").asText());
        status.put("status", node.path("status").asText());
        ObjectNode nodeStatus = status.putObject("node_status");
        nodeStatus.put("software_version", node.path("software_version").asText());
        nodeStatus.put("lcp_connectivity_status", "UP".equals(node.path("status").asText()) ? "UP" : "DOWN");
        return status;
    }

    /** An edge cluster is UP when all its member nodes are, DOWN when none is, else DEGRADED. */
    private static String edgeClusterStatus(JsonNode cluster, JsonNode edgeCluster) {
        int up = 0;
        for (JsonNode member : edgeCluster.path("members")) {
            JsonNode node = byId(cluster.path("transport_nodes"), "id", member.asText());
            if (node != null && "UP".equals(node.path("status").asText())) {
                up++;
            }
        }
        return up == edgeCluster.path("members").size() ? "UP" : up == 0 ? "DOWN" : "DEGRADED";
    }

    /**
     * When withCount is false the list has no result_count, although NSX list results carry one.
     * Neither form ever has a cursor.
     */
    private ObjectNode listResult(JsonNode items, boolean withCount) {
        ObjectNode result = mapper.createObjectNode();
        if (withCount) {
            result.put("result_count", items.size());
        }
        result.set("results", items);
        return result;
    }

    private static JsonNode byId(JsonNode items, String field, String id) {
        for (JsonNode item : items) {
            if (item.path(field).asText().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static boolean isUp(JsonNode manager) {
        return "UP".equalsIgnoreCase(manager.path("status").asText());
    }

    private static String hostOf(String hostHeader) {
        if (hostHeader == null) {
            return "";
        }
        String host = hostHeader.startsWith("[") ? hostHeader.substring(1, hostHeader.indexOf(']'))
                : hostHeader.contains(":") ? hostHeader.substring(0, hostHeader.lastIndexOf(':')) : hostHeader;
        return host.toLowerCase(Locale.ROOT);
    }

    private void sendOne(HttpExchange exchange, JsonNode item, String kind, String id) throws IOException {
        if (item == null) {
            error(exchange, 404, "The " + kind + " " + id + " was not found.");
        } else {
            send(exchange, 200, item);
        }
    }

    /**
     * The body carries only httpStatus, as a number, and error_message. NSX error bodies also have
     * error_code and module_name, and give httpStatus by name, such as "NOT_FOUND". Code that
     * branches on those fields will not find them here.
     */
    private void error(HttpExchange exchange, int code, String message) throws IOException {
        ObjectNode body = mapper.createObjectNode();
        body.put("httpStatus", code);
        body.put("error_message", message);
        send(exchange, code, body);
    }

    private void send(HttpExchange exchange, int code, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A certificate for the addresses of the data file's clusters, 127.0.0.1 and localhost. */
    private X509Certificate selfSigned(KeyPair keyPair) throws Exception {
        List<GeneralName> names = new ArrayList<>();
        names.add(new GeneralName(GeneralName.iPAddress, "127.0.0.1"));
        names.add(new GeneralName(GeneralName.dNSName, "localhost"));
        for (JsonNode cluster : data.path("clusters")) {
            String address = cluster.path("address").asText();
            boolean ip = address.matches("[0-9.]+") || address.contains(":");
            if (!address.isEmpty() && !"127.0.0.1".equals(address) && !"localhost".equals(address)) {
                names.add(new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName,
                        ip ? InetAddress.getByName(address).getHostAddress() : address));
            }
        }
        X500Name name = new X500Name("CN=network-manager-standin");
        Instant now = Instant.now();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(1, ChronoUnit.DAYS)),
                Date.from(now.plus(365, ChronoUnit.DAYS)), name, keyPair.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names.toArray(new GeneralName[0])));
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }
}
