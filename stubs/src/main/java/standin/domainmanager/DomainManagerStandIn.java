// Stand-in for the appliance's domain manager on 127.0.0.1 (plain HTTP, JSON), with the config reconciler it
// serves. Port 80 by default: the lifecycle service reaches the domain manager at http://localhost:<dm.service.rest.port,
// 80> and the reconciler's internal API at the fixed http://localhost/domainmanager; the stand-in answers its
// paths with or without that leading /domainmanager. The paths are the stand-in's own (no file of the tree
// gives them); the REST clients in stubs/ (shared.domainmanager.service, configreconciler.service and the public
// ConfigReconcilerApi) call them:
//   GET  /v1/domains/{id}                          a domain of the data file with its management servers;
//   POST /v1/config-drifts/reconciliations         applies the fixes of a ConfigDriftApplySpec to its domains and
//                                                  answers the task; GET lists the reconciliations;
//   POST /config-reconciler/version-updates        records a resource's new version (true when its domain is
//                                                  known); GET lists them.
// The data file (default stubs/.../standin/domainmanager.json) holds the domains; the rest is kept in memory.
package standin.domainmanager;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

public final class DomainManagerStandIn {

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final JsonArray reconciliations = new JsonArray();
    private final JsonArray versionUpdates = new JsonArray();
    private HttpServer server;

    public DomainManagerStandIn(JsonObject data) {
        this.data = data;
    }

    public static DomainManagerStandIn fromFile(Path dataFile) throws IOException {
        return new DomainManagerStandIn(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
    }

    /** The data file shipped in stubs/src/main/resources/standin/domainmanager.json. */
    public static DomainManagerStandIn fromShippedData() throws IOException {
        try (InputStream in = DomainManagerStandIn.class.getResourceAsStream("/standin/domainmanager.json")) {
            return new DomainManagerStandIn(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        }
    }

    public synchronized DomainManagerStandIn start(int port) throws IOException {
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

    /** The reconciliations run so far. */
    public synchronized JsonArray reconciliations() {
        return reconciliations.deepCopy();
    }

    /** The version updates recorded so far. */
    public synchronized JsonArray versionUpdates() {
        return versionUpdates.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        DomainManagerStandIn standIn = args.length > 1 ? fromFile(Path.of(args[1])) : fromShippedData();
        standIn.start(port);
        System.out.println("Domain manager stand-in on http://127.0.0.1:" + standIn.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").replaceFirst("^domainmanager/", "");
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Answer answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path.split("/"), text.isBlank() ? null : JsonParser.parseString(text));
            }
            byte[] bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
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

    private Answer route(String method, String[] p, JsonElement body) {
        String where = String.join("/", p);
        if (p.length == 3 && p[0].equals("v1") && p[1].equals("domains")) {
            JsonObject domain = domain(p[2]);
            return domain == null ? error(404, "DOMAIN_NOT_FOUND", "Domain " + p[2] + " not found") : ok(domain);
        }
        if (where.equals("v1/config-drifts/reconciliations")) {
            return method.equals("POST") ? reconcile(body.getAsJsonObject()) : ok(reconciliations);
        }
        if (where.equals("config-reconciler/version-updates")) {
            if (method.equals("GET")) {
                return ok(versionUpdates);
            }
            JsonObject update = body.getAsJsonObject();
            boolean known = domain(update.get("parentDomainId").getAsString()) != null;
            if (known) {
                versionUpdates.add(update);
            }
            return ok(new JsonPrimitive(known));
        }
        return error(404, "NOT_FOUND", where + " not found");
    }

    /** Applies the fixes for each resource of the spec, which must be a known domain, and answers the task. */
    private Answer reconcile(JsonObject spec) {
        JsonArray resources = spec.getAsJsonArray("reconciliationForResources");
        for (JsonElement resource : resources) {
            String id = resource.getAsJsonObject().get("resourceId").getAsString();
            if (domain(id) == null) {
                return error(400, "RESOURCE_NOT_FOUND", "No domain " + id + " to reconcile");
            }
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", UUID.randomUUID().toString());
        task.addProperty("name", "Reconcile configuration drifts of " + resources.size() + " resource(s)");
        task.addProperty("type", "CONFIG_DRIFT_RECONCILIATION");
        // Nothing is applied here: the task comes back already SUCCESSFUL, and the domains of the
        // data file stay as they were.
        task.addProperty("status", "SUCCESSFUL");
        JsonObject reconciliation = new JsonObject();
        reconciliation.add("task", task);
        reconciliation.add("spec", spec);
        reconciliations.add(reconciliation);
        return ok(task);
    }

    private JsonObject domain(String id) {
        for (JsonElement domain : data.getAsJsonArray("domains")) {
            if (domain.getAsJsonObject().get("id").getAsString().equals(id)) {
                return domain.getAsJsonObject();
            }
        }
        return null;
    }

    private static Answer error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("message", message);
        return new Answer(status, error);
    }
}
