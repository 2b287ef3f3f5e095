// Stand-in for the appliance's operations manager on 127.0.0.1 (plain HTTP, JSON), for the four parts of it
// that the lifecycle service calls. The paths are the stand-in's own (no file of the tree gives them); the
// REST clients in stubs/ (operationsmanager.internal.service, assessment.service) call them:
//   notifications: POST /notifications (a NotificationSpecs) stores each notification; GET /notifications lists them.
//   licensing: a licence server that holds no licence key. GET /licensing/dlfs, /licensing/license-keys and
//     /licensing/oem-license-keys answer empty lists; POST /licensing/esxi-license-validations answers FAILED and
//     POST /licensing/license-key-validations refuses every key (400).
//   assessments: GET/POST /assessment/datasource (404 until one is connected); POST /assessment/runs assesses the
//     domains of the input and keeps the run; GET /assessment/runs/{id} answers its discovery output;
//     POST /assessment/runs/{id}/retries runs it again for the given target states; GET /assessment/runs?domainIds=
//     lists the runs of those domains, newest first; POST /assessment/target-states/candidates answers the target
//     state definitions of the data file for each component's element type; POST /assessment/target-states/selections
//     answers the selected ones of such an answer.
//   credential validation (the public API's path, which PasswordUtils calls at mock.service.uri): POST
//     /v1/credentials/validations signs in with each credential at the resource's management server and answers the
//     finished validation; GET /v1/credentials/validations/{id} answers it again.
// The data file (default stubs/.../standin/opsmanager.json) holds the target state definitions; everything else is
// kept in memory.
package standin.opsmanager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OperationsManagerStandIn {

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final JsonArray notifications = new JsonArray();
    private final Map<String, JsonObject> runs = new LinkedHashMap<>();
    private final Map<String, JsonObject> candidates = new LinkedHashMap<>();
    private final Map<String, JsonObject> validations = new LinkedHashMap<>();
    private JsonObject datasource;
    private HttpServer server;

    public OperationsManagerStandIn(JsonObject data) {
        this.data = data;
    }

    public static OperationsManagerStandIn fromFile(Path dataFile) throws IOException {
        return new OperationsManagerStandIn(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
    }

    /** The data file shipped in stubs/src/main/resources/standin/opsmanager.json. */
    public static OperationsManagerStandIn fromShippedData() throws IOException {
        try (InputStream in = OperationsManagerStandIn.class.getResourceAsStream("/standin/opsmanager.json")) {
            return new OperationsManagerStandIn(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        }
    }

    public synchronized OperationsManagerStandIn start(int port) throws IOException {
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

    /** The notifications stored so far. */
    public synchronized JsonArray notifications() {
        return notifications.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7500;
        OperationsManagerStandIn standIn = args.length > 1 ? fromFile(Path.of(args[1])) : fromShippedData();
        standIn.start(port);
        System.out.println("Operations manager stand-in on http://127.0.0.1:" + standIn.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            Answer answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, query, body);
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

    private static Answer error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("message", message);
        return new Answer(status, error);
    }

    private Answer route(String method, String[] p, Map<String, String> query, JsonElement body) {
        String where = String.join("/", p);
        if (where.equals("notifications")) {
            return method.equals("POST") ? storeNotifications(body.getAsJsonObject()) : ok(notifications);
        }
        if (p[0].equals("licensing") && p.length == 2) {
            return licensing(p[1]);
        }
        if (p[0].equals("assessment") && p.length >= 2) {
            return assessment(method, Arrays.copyOfRange(p, 1, p.length), query, body);
        }
        if (where.equals("v1/credentials/validations") && method.equals("POST")) {
            return validateCredentials(body.getAsJsonArray());
        }
        if (where.startsWith("v1/credentials/validations/") && p.length == 4) {
            return validations.containsKey(p[3]) ? ok(validations.get(p[3])) : error(404, "VALIDATION_NOT_FOUND", "No validation " + p[3]);
        }
        return error(404, "NOT_FOUND", where + " not found");
    }

    private Answer storeNotifications(JsonObject specs) {
        JsonArray stored = new JsonArray();
        for (JsonElement spec : specs.getAsJsonArray("notificationSpecs")) {
            JsonObject notification = spec.getAsJsonObject().deepCopy();
            notification.addProperty("id", UUID.randomUUID().toString());
            notifications.add(notification);
            stored.add(notification);
        }
        return ok(stored);
    }

    /**
     * Validates each credential of each resource by signing in with it to the resource's management server (a SOAP
     * Login at https://<resource name>/sdk; the stand-in accepts the server's certificate): VALID when the server
     * opens a session, else INVALID; the server gives no password expiry (NO_DATA_AVAILABLE). Done at once.
     */
    private Answer validateCredentials(JsonArray resources) {
        JsonArray checks = new JsonArray();
        for (JsonElement r : resources) {
            JsonObject resource = r.getAsJsonObject();
            for (JsonElement c : resource.getAsJsonArray("credentials")) {
                JsonObject credential = c.getAsJsonObject();
                JsonObject details = new JsonObject();
                details.addProperty("validityStatus", signsIn(resource.get("resourceName").getAsString(),
                        credential.get("username").getAsString(), credential.get("password").getAsString()) ? "VALID" : "INVALID");
                details.addProperty("expiryDataRetrievalStatus", "NO_DATA_AVAILABLE");
                JsonObject check = new JsonObject();
                check.addProperty("description", "Sign-in of " + credential.get("username").getAsString() + " at "
                        + resource.get("resourceName").getAsString());
                check.addProperty("resultStatus", "SUCCEEDED");
                for (String field : List.of("resourceName", "resourceId", "resourceType")) {
                    check.add(field, resource.get(field));
                }
                check.add("credentialType", credential.get("credentialType"));
                check.add("username", credential.get("username"));
                check.add("passwordDetails", details);
                checks.add(check);
            }
        }
        JsonObject validation = new JsonObject();
        validation.addProperty("id", UUID.randomUUID().toString());
        validation.addProperty("description", "Credentials validation");
        validation.addProperty("executionStatus", "COMPLETED");
        validation.add("validationChecks", checks);
        validations.put(validation.get("id").getAsString(), validation);
        return ok(validation);
    }

    private static boolean signsIn(String host, String user, String password) {
        String login = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<Login xmlns=\"urn:vim25\"><_this type=\"SessionManager\">SessionManager</_this><userName>" + xml(user)
                + "</userName><password>" + xml(password) + "</password></Login></soapenv:Body></soapenv:Envelope>";
        try {
            javax.net.ssl.SSLContext trustAll = javax.net.ssl.SSLContext.getInstance("TLS");
            trustAll.init(null, new javax.net.ssl.TrustManager[] { new javax.net.ssl.X509TrustManager() {
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String type) {
                }

                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String type) {
                }

                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[0];
                }
            } }, null);
            javax.net.ssl.HttpsURLConnection connection = (javax.net.ssl.HttpsURLConnection) java.net.URI.create(
                    "https://" + host + "/sdk").toURL().openConnection();
            connection.setSSLSocketFactory(trustAll.getSocketFactory());
            connection.setHostnameVerifier((name, session) -> true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.getOutputStream().write(login.getBytes(StandardCharsets.UTF_8));
            return connection.getResponseCode() == 200;
        } catch (IOException | java.security.GeneralSecurityException e) {
            return false;
        }
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A licence server without keys: nothing to list, nothing that validates. */
    private Answer licensing(String what) {
        switch (what) {
            case "dlfs", "license-keys", "oem-license-keys":
                return ok(new JsonArray());
            case "esxi-license-validations":
                JsonObject validation = new JsonObject();
                validation.addProperty("resultStatus", "FAILED");
                validation.addProperty("message", "No licence key is known");
                return ok(validation);
            case "license-key-validations":
                return error(400, "LICENSE_KEY_NOT_FOUND", "The licence key is not known");
            default:
                return error(404, "NOT_FOUND", "licensing/" + what + " not found");
        }
    }

    private Answer assessment(String method, String[] p, Map<String, String> query, JsonElement body) {
        if (p[0].equals("datasource")) {
            if (method.equals("POST")) {
                datasource = body.getAsJsonObject();
                return ok(datasource);
            }
            return datasource == null ? error(404, "DATASOURCE_NOT_CONFIGURED", "No datasource is connected") : ok(datasource);
        }
        if (p[0].equals("runs") && p.length == 1) {
            if (method.equals("POST")) {
                return ok(run(body.getAsJsonObject(), null));
            }
            return ok(recentRuns(query.get("domainIds")));
        }
        if (p[0].equals("runs")) {
            JsonObject run = runs.get(p[1]);
            if (run == null) {
                return error(404, "ASSESSMENT_RUN_NOT_FOUND", "Assessment run " + p[1] + " not found");
            }
            if (p.length == 3 && p[2].equals("retries")) {
                return ok(run(run.getAsJsonObject("input"), body.getAsJsonObject().get("targetStateIds")));
            }
            return ok(run.get("output"));
        }
        if (p[0].equals("target-states") && p.length == 2 && p[1].equals("candidates")) {
            return ok(candidates(body.getAsJsonObject()));
        }
        if (p[0].equals("target-states") && p.length == 2 && p[1].equals("selections")) {
            return selection(body.getAsJsonObject());
        }
        return error(404, "NOT_FOUND", "assessment/" + String.join("/", p) + " not found");
    }

    /**
     * Assesses the domains of the input at once: the output lists them as entities and as validations
     * without findings, with the input's metadata as the pre-check metadata artifact; the answer is the
     * run's task.
     */
    private JsonObject run(JsonObject input, JsonElement targetStateIds) {
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        JsonArray domains = input.has("domainInputs") ? input.getAsJsonArray("domainInputs") : new JsonArray();
        JsonObject root = new JsonObject();
        root.addProperty("id", id);
        root.addProperty("name", "assessment");
        root.addProperty("type", "ASSESSMENT");
        JsonArray entities = new JsonArray();
        JsonArray validations = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement element : domains) {
            JsonObject domain = element.getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.add("id", domain.get("domainId"));
            entity.add("name", domain.get("name"));
            entity.addProperty("type", "DOMAIN");
            entities.add(entity);
            JsonObject validation = new JsonObject();
            validation.addProperty("errorCode", "DOMAIN_ASSESSED");
            validation.addProperty("message", "Domain " + string(domain, "name") + " assessed without findings");
            JsonObject context = new JsonObject();
            context.add("domainId", domain.get("domainId"));
            validation.add("context", context);
            validations.add(validation);
            names.append(names.length() == 0 ? "" : ", ").append(string(domain, "name"));
        }
        root.add("childEntities", entities);
        JsonObject result = new JsonObject();
        result.addProperty("errorCode", "ASSESSMENT_RESULT");
        result.addProperty("message", "Assessment of " + domains.size() + " domain(s)");
        result.add("context", new JsonObject());
        result.add("nestedErrors", validations);
        JsonObject output = new JsonObject();
        output.addProperty("status", "COMPLETED_WITH_SUCCESS");
        output.addProperty("relatedAssessmentId", id);
        output.add("physicalPresentedData", root);
        output.add("validationResult", result);
        JsonObject artifacts = new JsonObject();
        if (input.has("metadata") && !input.get("metadata").isJsonNull()) {
            artifacts.add("pre-check-metadata-json", input.get("metadata"));
        }
        if (targetStateIds != null) {
            artifacts.add("target-state-ids", targetStateIds);
        }
        output.add("presentedArtifactsMap", artifacts);
        JsonObject progress = new JsonObject();
        progress.addProperty("percentageComplete", 100);
        output.add("discoveryProgress", progress);
        output.addProperty("timestamp", now);
        output.addProperty("completionTimestamp", now);
        JsonObject run = new JsonObject();
        run.add("input", input);
        run.add("output", output);
        runs.put(id, run);
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("resourceType", targetStateIds == null ? "ASSESSMENT" : "ASSESSMENT_PARTIAL_RETRY");
        task.addProperty("description", "Assessment of " + names);
        task.addProperty("state", "COMPLETED_WITH_SUCCESS");
        task.addProperty("completionTimestamp", now);
        return task;
    }

    private JsonArray recentRuns(String domainIds) {
        List<String> wanted = domainIds == null || domainIds.isBlank() ? List.of() : Arrays.asList(domainIds.split(","));
        JsonArray result = new JsonArray();
        runs.forEach((id, run) -> {
            JsonObject input = run.getAsJsonObject("input");
            JsonArray domains = input.has("domainInputs") ? input.getAsJsonArray("domainInputs") : new JsonArray();
            boolean matches = wanted.isEmpty();
            for (JsonElement domain : domains) {
                matches |= wanted.contains(string(domain.getAsJsonObject(), "domainId"));
            }
            if (matches) {
                JsonObject output = run.getAsJsonObject("output");
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.add("state", output.get("status"));
                info.add("timestamp", output.get("timestamp"));
                info.add("completionTimestamp", output.get("completionTimestamp"));
                info.add("domainInputs", domains);
                info.add("metadata", input.get("metadata"));
                result.add(info);
            }
        });
        JsonArray newestFirst = new JsonArray();
        for (int i = result.size() - 1; i >= 0; i--) {
            newestFirst.add(result.get(i));
        }
        return newestFirst;
    }

    /** The target state definitions of each component's element type, under a new reference id. */
    private JsonObject candidates(JsonObject input) {
        JsonArray result = new JsonArray();
        JsonArray components = input.has("components") ? input.getAsJsonArray("components") : new JsonArray();
        for (JsonElement component : components) {
            JsonArray matching = new JsonArray();
            for (JsonElement definition : data.getAsJsonArray("target-state-definitions")) {
                if (string(definition.getAsJsonObject(), "elementType").equals(string(component.getAsJsonObject(), "elementType"))) {
                    JsonObject candidate = new JsonObject();
                    candidate.add("id", definition.getAsJsonObject().get("id"));
                    candidate.add("displayName", definition.getAsJsonObject().get("displayName"));
                    matching.add(candidate);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("perspectiveElementData", component);
            entry.add("perspectiveTargetStateSpecCandidates", matching);
            result.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceId", UUID.randomUUID().toString());
        answer.add("candidates", result);
        candidates.put(answer.get("referenceId").getAsString(), answer);
        return answer;
    }

    /** The selected candidates of an earlier candidates answer; a candidate it did not offer is refused. */
    private Answer selection(JsonObject input) {
        JsonObject offered = candidates.get(string(input, "referenceId"));
        if (offered == null) {
            return error(404, "REFERENCE_NOT_FOUND", "No candidates were generated under " + string(input, "referenceId"));
        }
        JsonArray ids = new JsonArray();
        JsonArray selected = input.has("selectedCandidates") ? input.getAsJsonArray("selectedCandidates") : new JsonArray();
        for (JsonElement selection : selected) {
            String elementId = string(selection.getAsJsonObject(), "perspectiveElementId");
            String candidateId = string(selection.getAsJsonObject(), "targetStateCandidateId");
            boolean known = false;
            for (JsonElement entry : offered.getAsJsonArray("candidates")) {
                JsonObject candidate = entry.getAsJsonObject();
                if (string(candidate.getAsJsonObject("perspectiveElementData"), "elementId").equals(elementId)) {
                    for (JsonElement offeredState : candidate.getAsJsonArray("perspectiveTargetStateSpecCandidates")) {
                        known |= string(offeredState.getAsJsonObject(), "id").equals(candidateId);
                    }
                }
            }
            if (!known) {
                return error(400, "INVALID_SELECTION", "Target state " + candidateId + " was not offered for " + elementId);
            }
            ids.add(candidateId);
        }
        JsonObject spec = new JsonObject();
        spec.add("referenceId", offered.get("referenceId"));
        spec.add("targetStateIds", ids);
        return ok(spec);
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
