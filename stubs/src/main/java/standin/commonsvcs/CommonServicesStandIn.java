// Stand-in for the platform's common services on 127.0.0.1 (plain HTTP, JSON): the logical
// inventory (domains with their management servers, clusters and hosts, and the other inventory
// collections), the credential store, the appliance's certificates and SSH known hosts, resource
// locks and task registrations. Everything is read from a data file at start and kept in memory.
package standin.commonsvcs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class CommonServicesStandIn {

    /** Collections of a domain's inventory, by their name in the data file and in the domain inventory. */
    private static final Map<String, String> DOMAIN_INVENTORY = Map.ofEntries(
            Map.entry("vcenters", "vcenters"), Map.entry("clusters", "clusters"), Map.entry("hosts", "hosts"),
            Map.entry("pscs", "pscs"), Map.entry("vds", "vds"), Map.entry("nsxt-clusters", "nsxtClusters"),
            Map.entry("nsxt-edge-clusters", "nsxtEdgeClusters"), Map.entry("nsx-alb-clusters", "nsxALBClusters"),
            Map.entry("vcf-services", "vcfServices"), Map.entry("hcx-managers", "hcxManagers"),
            Map.entry("wsas", "wsas"), Map.entry("vsp-clusters", "vspClusters"));

    /** Query parameters that page or search rather than filter. */
    private static final Set<String> PAGING = Set.of("search", "pageSize", "page", "sort");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private HttpServer server;

    public CommonServicesStandIn(JsonObject data) {
        this.data = data;
    }

    public static CommonServicesStandIn fromFile(Path dataFile) throws IOException {
        return new CommonServicesStandIn(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
    }

    /** The data file shipped in stubs/src/main/resources/standin/commonsvcs.json. */
    public static CommonServicesStandIn fromShippedData() throws IOException {
        try (InputStream in = CommonServicesStandIn.class.getResourceAsStream("/standin/commonsvcs.json")) {
            return new CommonServicesStandIn(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        }
    }

    public synchronized CommonServicesStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7100;
        CommonServicesStandIn standIn = args.length > 1 ? fromFile(Path.of(args[1])) : fromShippedData();
        standIn.start(port);
        System.out.println("Common services stand-in on http://127.0.0.1:" + standIn.port());
    }

    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Answer answer;
            synchronized (this) {
                answer = route(method, path, query, body);
            }
            byte[] bytes = answer.body == null ? new byte[0] : gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private record Answer(int status, JsonElement body) {
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer notFound(String what) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", "NOT_FOUND");
        error.addProperty("message", what + " not found");
        return new Answer(404, error);
    }

    private Answer route(String method, String[] p, Map<String, String> query, String body) {
        String first = p[0];
        if (first.equals("inventory")) {
            return inventory(method, p, query, body);
        }
        if (first.equals("v1") && p.length == 3 && p[1].equals("system") && p[2].equals("appliance-info")) {
            return ok(data.get("appliance-info"));
        }
        if (first.equals("v1") && p.length == 2 && p[1].equals("sddc-managers")) {
            JsonObject page = new JsonObject();
            page.add("elements", list("sddc-managers"));
            return ok(page);
        }
        if (first.equals("v1") && p.length == 4 && p[1].equals("sddc-managers") && p[3].equals("history")) {
            JsonObject manager = find("sddc-managers", p[2]);
            if (manager == null) {
                return notFound("SDDC manager " + p[2]);
            }
            JsonObject history = new JsonObject();
            history.add("versions", manager.has("versionHistory") ? manager.get("versionHistory") : new JsonArray());
            return ok(history);
        }
        if (first.equals("network-pools")) {
            return networkPools(method, p, query, body);
        }
        if (first.equals("credentials")) {
            return credentials(method, p, query, body);
        }
        if (first.equals("v1") && p.length >= 3 && p[1].equals("system") && p[2].equals("credentials")) {
            return systemCredentials(method, p, query, body);
        }
        if (first.equals("certificates")) {
            return certificates(method, p, body);
        }
        if (first.equals("ssh")) {
            return knownHosts(method, p, query, body);
        }
        if (first.equals("resource-locks")) {
            return resourceLocks(method, p, query, body);
        }
        if (first.equals("task-registrations")) {
            if (method.equals("POST")) {
                JsonObject registration = JsonParser.parseString(body).getAsJsonObject();
                put("task-registrations", registration.get("taskId").getAsString(), registration);
                return ok(registration);
            }
            JsonObject registration = find("task-registrations", p[1]);
            return registration == null ? notFound("Task " + p[1]) : ok(registration);
        }
        return notFound(String.join("/", p));
    }

    private Answer inventory(String method, String[] p, Map<String, String> query, String body) {
        String collection = p.length > 1 ? p[1] : "";
        if (collection.equals("domain")) {
            collection = "domains";
        }
        if (collection.equals("nsxt")) {
            collection = "nsxt-clusters";
        }
        if (collection.equals("host-counts")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement host : list("hosts")) {
                JsonElement domainId = host.getAsJsonObject().get("domainId");
                if (domainId != null && !domainId.isJsonNull()) {
                    counts.merge(domainId.getAsString(), 1, Integer::sum);
                }
            }
            JsonArray result = new JsonArray();
            counts.forEach((domainId, count) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("domainId", domainId);
                entry.addProperty("count", count);
                result.add(entry);
            });
            return ok(result);
        }
        if (collection.equals("system-info") || collection.equals("proxy-configuration") || collection.equals("dns-info")) {
            if (method.equals("PUT")) {
                data.add(collection, JsonParser.parseString(body));
            }
            return ok(data.get(collection));
        }
        if (collection.equals("entities") && p.length == 3 && method.equals("PATCH")) {
            return updateEntity(p[2], body);
        }
        if (p.length == 2) {
            if (method.equals("POST")) {
                JsonObject item = JsonParser.parseString(body).getAsJsonObject();
                if (!item.has("id") || item.get("id").isJsonNull()) {
                    item.addProperty("id", UUID.randomUUID().toString());
                }
                list(collection).add(item);
                return ok(item);
            }
            return ok(filter(list(collection), query));
        }
        if (p[2].equals("query")) {
            JsonArray elements = filter(hostsOrList(collection), query);
            JsonObject page = new JsonObject();
            page.add("elements", elements);
            JsonObject metadata = new JsonObject();
            metadata.addProperty("pageNumber", 0);
            metadata.addProperty("pageSize", elements.size());
            metadata.addProperty("totalElements", elements.size());
            metadata.addProperty("totalPages", 1);
            page.add("pageMetadata", metadata);
            return ok(page);
        }
        String id = p[2];
        JsonObject item = find(collection, id);
        if (item == null) {
            return notFound(collection + " " + id);
        }
        if (p.length == 4 && collection.equals("domains")) {
            if (p[3].startsWith("inventory")) {
                return ok(domainInventory(item));
            }
            if (p[3].equals("psc")) {
                JsonArray pscs = ofDomain("pscs", id);
                return pscs.isEmpty() ? notFound("PSC of domain " + id) : ok(pscs.get(0));
            }
        }
        if (method.equals("DELETE")) {
            list(collection).remove(item);
            return new Answer(204, null);
        }
        if (method.equals("PUT")) {
            JsonObject update = JsonParser.parseString(body).getAsJsonObject();
            update.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            return ok(item);
        }
        return ok(item);
    }

    /**
     * An inventory entity's status and version changed ({@code PATCH inventory/entities/{id}}: the fields the
     * update gives), in whichever domain inventory collection holds the id; the answer has no body (204).
     */
    private Answer updateEntity(String id, String body) {
        JsonObject update = JsonParser.parseString(body).getAsJsonObject();
        for (String collection : DOMAIN_INVENTORY.keySet()) {
            JsonObject item = find(collection, id);
            if (item != null) {
                for (String field : new String[] {"status", "version"}) {
                    if (update.has(field) && !update.get(field).isJsonNull()) {
                        item.add(field, update.get(field));
                    }
                }
                return new Answer(204, null);
            }
        }
        return notFound("Entity " + id);
    }

    /**
     * Hosts assigned to a domain, or not (unassigned and standalone hosts); any other collection
     * as it is.
     */
    private JsonArray hostsOrList(String collection) {
        if (!collection.endsWith("-hosts")) {
            return list(collection);
        }
        boolean assigned = collection.equals("assigned-hosts");
        JsonArray result = new JsonArray();
        for (JsonElement host : list("hosts")) {
            JsonElement domainId = host.getAsJsonObject().get("domainId");
            if (assigned == (domainId != null && !domainId.isJsonNull())) {
                result.add(host);
            }
        }
        return result;
    }

    /** The domain and every inventory item that belongs to it. */
    private JsonObject domainInventory(JsonObject domain) {
        JsonObject inventory = new JsonObject();
        inventory.add("domain", domain);
        String domainId = domain.get("id").getAsString();
        DOMAIN_INVENTORY.forEach((collection, field) -> inventory.add(field, ofDomain(collection, domainId)));
        JsonArray controllers = ofDomain("sddc-manager-controllers", domainId);
        if (!controllers.isEmpty()) {
            inventory.add("sddcManagerController", controllers.get(0));
        }
        return inventory;
    }

    private JsonArray ofDomain(String collection, String domainId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : list(collection)) {
            JsonObject item = element.getAsJsonObject();
            if (matches(item.get("domainId"), domainId) || matches(item.get("domainIds"), domainId)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Network pools and their networks; a reservation takes the first free addresses of a network's
     * free list (409 when it has too few), a release gives addresses back to it.
     */
    private Answer networkPools(String method, String[] p, Map<String, String> query, String body) {
        if (p.length == 1) {
            return ok(list("network-pools"));
        }
        JsonObject pool = find("network-pools", p[1]);
        if (pool == null) {
            return notFound("Network pool " + p[1]);
        }
        if (p.length == 2) {
            return ok(pool);
        }
        if (p.length == 3) {
            return ok(pool.getAsJsonArray("networks"));
        }
        JsonObject network = null;
        for (JsonElement element : pool.getAsJsonArray("networks")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(p[3])) {
                network = element.getAsJsonObject();
            }
        }
        if (network == null) {
            return notFound("Network " + p[3] + " of pool " + p[1]);
        }
        JsonArray free = network.getAsJsonArray("freelist");
        JsonArray ips = new JsonArray();
        if (method.equals("POST") && p.length == 5 && p[4].equals("reservations")) {
            int count = Integer.parseInt(query.getOrDefault("count", "1"));
            if (free.size() < count) {
                JsonObject error = new JsonObject();
                error.addProperty("errorCode", "NOT_ENOUGH_FREE_IPS");
                error.addProperty("message", "Network " + p[3] + " has " + free.size() + " free addresses");
                return new Answer(409, error);
            }
            for (int i = 0; i < count; i++) {
                ips.add(free.remove(0));
            }
        } else if (method.equals("POST") && p.length == 5 && p[4].equals("releases")) {
            for (JsonElement ip : JsonParser.parseString(body).getAsJsonArray()) {
                if (!free.contains(ip)) {
                    free.add(ip);
                    ips.add(ip);
                }
            }
        } else {
            return notFound(String.join("/", p));
        }
        network.addProperty("freeIpCount", String.valueOf(free.size()));
        return ok(ips);
    }

    private Answer credentials(String method, String[] p, Map<String, String> query, String body) {
        if (method.equals("PUT") && p.length == 3) {
            JsonObject credential = find("credentials", p[2]);
            if (credential == null) {
                return notFound("Credential " + p[2]);
            }
            JsonElement secret = JsonParser.parseString(body);
            credential.add("secret", secret.isJsonPrimitive() ? secret : new JsonPrimitive(body));
            credential.addProperty("modificationTime", System.currentTimeMillis());
            return ok(credential);
        }
        if (method.equals("POST") && p.length == 3 && p[2].equals("query")) {
            return ok(credentialPage(body));
        }
        if (method.equals("POST")) {
            JsonObject credential = JsonParser.parseString(body).getAsJsonObject();
            if (!credential.has("id") || credential.get("id").isJsonNull()) {
                credential.addProperty("id", UUID.randomUUID().toString());
            }
            list("credentials").add(credential);
            return ok(credential);
        }
        Map<String, String> filter = new LinkedHashMap<>(query);
        if (filter.containsKey("targetId")) {
            filter.put("entityId", filter.remove("targetId"));
        }
        return ok(filter(list("credentials"), filter));
    }

    /**
     * The credential store as the lifecycle service reads it ({@code v1/system/credentials}): the stored
     * credentials matching every query parameter (entity, credential, target and service type), also under
     * {@code /service}; POST stores one (201), DELETE {@code /{id}} removes it (204).
     */
    private Answer systemCredentials(String method, String[] p, Map<String, String> query, String body) {
        if (method.equals("POST")) {
            JsonObject credential = JsonParser.parseString(body).getAsJsonObject();
            if (!credential.has("id") || credential.get("id").isJsonNull()) {
                credential.addProperty("id", UUID.randomUUID().toString());
            }
            credential.addProperty("creationTime", System.currentTimeMillis());
            list("credentials").add(credential);
            return new Answer(201, credential);
        }
        if (method.equals("DELETE") && p.length == 4) {
            JsonObject credential = find("credentials", p[3]);
            if (credential == null) {
                return notFound("Credential " + p[3]);
            }
            list("credentials").remove(credential);
            return new Answer(204, null);
        }
        return ok(filter(list("credentials"), query));
    }

    /**
     * One page with every credential that meets all clauses of the search ("name==value" or "name=in=(a,b)",
     * joined by ';'); the body is the search, as a JSON string or plain text.
     */
    private JsonObject credentialPage(String body) {
        String search = body == null ? "" : body.trim();
        if (search.startsWith("\"")) {
            search = JsonParser.parseString(search).getAsString();
        }
        JsonArray elements = new JsonArray();
        for (JsonElement element : list("credentials")) {
            boolean all = true;
            for (String clause : search.split(";")) {
                if (clause.isBlank()) {
                    continue;
                }
                int in = clause.indexOf("=in=(");
                int eq = clause.indexOf("==");
                JsonElement field = element.getAsJsonObject().get(clause.substring(0, in >= 0 ? in : eq));
                boolean any = false;
                String values = in >= 0 ? clause.substring(in + 5, clause.length() - 1) : clause.substring(eq + 2);
                for (String value : in >= 0 ? values.split(",") : new String[] {values}) {
                    any |= matches(field, value);
                }
                all &= any;
            }
            if (all) {
                elements.add(element);
            }
        }
        JsonObject page = new JsonObject();
        page.add("elements", elements);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("pageNumber", 0);
        metadata.addProperty("pageSize", elements.size());
        metadata.addProperty("totalElements", elements.size());
        metadata.addProperty("totalPages", 1);
        page.add("pageMetadata", metadata);
        return page;
    }

    private Answer certificates(String method, String[] p, String body) {
        JsonObject certificates = data.getAsJsonObject("certificates");
        if (p.length == 2 && p[1].equals("local-chain")) {
            JsonObject chain = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement pem : certificates.getAsJsonArray("localChain")) {
                JsonObject certificate = new JsonObject();
                certificate.add("pemEncoded", pem);
                list.add(certificate);
            }
            chain.add("certificates", list);
            return ok(chain);
        }
        if (p.length == 3 && p[2].equals("health")) {
            return ok(health());
        }
        JsonArray trusted = certificates.getAsJsonArray("trusted");
        if (method.equals("POST")) {
            JsonObject spec = JsonParser.parseString(body).getAsJsonObject();
            trusted.addAll(spec.getAsJsonArray("trustedCertificates"));
        }
        JsonObject spec = new JsonObject();
        spec.add("trustedCertificates", trusted);
        return ok(spec);
    }

    private Answer knownHosts(String method, String[] p, Map<String, String> query, String body) {
        if (p.length == 3 && p[2].equals("health")) {
            return ok(health());
        }
        if (method.equals("PUT")) {
            data.add("ssh-known-hosts", JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("knownHosts"));
        }
        JsonObject spec = new JsonObject();
        spec.add("knownHosts", filter(list("ssh-known-hosts"), query));
        return ok(spec);
    }

    /**
     * Acquiring locks fails with 409 when another operation holds a lock on one of the resources.
     */
    private Answer resourceLocks(String method, String[] p, Map<String, String> query, String body) {
        if (method.equals("GET")) {
            JsonObject page = new JsonObject();
            page.add("elements", filter(list("resource-locks"), query));
            return ok(page);
        }
        JsonObject spec = JsonParser.parseString(body).getAsJsonObject();
        if (p.length == 2 && p[1].equals("release")) {
            for (JsonElement lock : spec.getAsJsonArray("resourceLocks")) {
                JsonObject held = find("resource-locks", lock.getAsJsonObject().get("id").getAsString());
                if (held != null) {
                    list("resource-locks").remove(held);
                }
            }
            JsonArray released = new JsonArray();
            for (JsonElement lock : spec.getAsJsonArray("resourceLocks")) {
                JsonObject info = new JsonObject();
                info.add("resourceLockId", lock.getAsJsonObject().get("id"));
                info.addProperty("isReleased", true);
                released.add(info);
            }
            return ok(released);
        }
        String operationId = spec.has("operationId") ? spec.get("operationId").getAsString() : null;
        JsonObject conflict = null;
        for (JsonElement resource : spec.getAsJsonArray("resources")) {
            for (JsonElement held : list("resource-locks")) {
                JsonObject lock = held.getAsJsonObject();
                if (lock.get("resourceId").equals(resource.getAsJsonObject().get("resourceId"))
                        && !lock.get("operationId").equals(spec.get("operationId"))) {
                    conflict = lock;
                }
            }
        }
        String message = conflict == null ? null
                : "Resource " + conflict.get("resourceId").getAsString() + " is locked by operation "
                        + conflict.get("operationId").getAsString();
        if (p.length == 2 && p[1].equals("validations")) {
            JsonObject info = new JsonObject();
            info.addProperty("isAvailable", conflict == null);
            info.addProperty("operationId", conflict == null ? operationId : conflict.get("operationId").getAsString());
            info.addProperty("errorMessage", message);
            JsonArray infos = new JsonArray();
            infos.add(info);
            return ok(infos);
        }
        if (conflict != null) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "RESOURCE_LOCKED");
            error.addProperty("message", message);
            return new Answer(409, error);
        }
        JsonArray acquired = new JsonArray();
        for (JsonElement resource : spec.getAsJsonArray("resources")) {
            JsonObject lock = resource.getAsJsonObject().deepCopy();
            lock.addProperty("id", UUID.randomUUID().toString());
            lock.add("serviceId", spec.get("serviceId"));
            lock.add("operationId", spec.get("operationId"));
            list("resource-locks").add(lock);
            acquired.add(lock);
        }
        return new Answer(201, acquired);
    }

    private static JsonObject health() {
        JsonObject health = new JsonObject();
        health.addProperty("status", "GREEN");
        health.add("failures", new JsonArray());
        return health;
    }

    private JsonArray list(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    private JsonObject find(String collection, String id) {
        for (JsonElement element : list(collection)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("id") && item.get("id").getAsString().equals(id)) {
                return item;
            }
            if (collection.equals("task-registrations") && item.get("taskId").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private void put(String collection, String id, JsonObject item) {
        JsonObject existing = find(collection, id);
        if (existing != null) {
            list(collection).remove(existing);
        }
        list(collection).add(item);
    }

    /** The items whose fields equal every given query parameter (a list field: contains it). */
    private static JsonArray filter(JsonArray items, Map<String, String> query) {
        JsonArray result = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            boolean all = true;
            for (Map.Entry<String, String> condition : query.entrySet()) {
                if (!PAGING.contains(condition.getKey()) && !matches(item.get(condition.getKey()), condition.getValue())) {
                    all = false;
                }
            }
            if (all) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean matches(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) {
                if (element.isJsonPrimitive() && element.getAsString().equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }
        return field.isJsonPrimitive() && field.getAsString().equalsIgnoreCase(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
