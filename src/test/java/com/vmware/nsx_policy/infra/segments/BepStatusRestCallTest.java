package com.vmware.nsx_policy.infra.segments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.vmware.nsx.node.services.Ssh;
import com.vmware.nsx_policy.infra.LbVirtualServers;
import com.vmware.nsx_policy.model.BridgeEndpointStatus;
import com.vmware.nsx_policy.model.LBVirtualServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.client.ApiClients;
import com.vmware.vapi.client.Configuration;
import com.vmware.vapi.internal.protocol.client.rest.authn.BasicAuthenticationAppender;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.notif.vapi.bindings.Channels;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A binding stub of the network manager API over the REST client (as the network manager client
 * creates it): the operation's definition gives the request (an operation without one: the generic
 * form), a small HTTP server on 127.0.0.1 answers.
 */
class BepStatusRestCallTest {

    private HttpServer server;
    private ApiClient client;
    private final List<String> requests = new ArrayList<>();

    @BeforeEach
    void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + "?"
                    + exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            String answer = path.startsWith("/api/") ? "" // the generic form of an operation without a REST path
                    : path.contains("/segments/seg 1/") ? "{\"endpoint_id\": \"ep-7\", \"active_nodes\": [\"n1\", \"n2\"], \"last_update_timestamp\": 42}"
                    : "{\"error_code\": 600, \"error_message\": \"Segment not found\"}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer.contains("error_code") ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        StubConfiguration stubConfig = new StubConfiguration();
        stubConfig.setSecurityContext(SecurityContextFactory.createUserPassSecurityContext("admin", "pw:1".toCharArray()));
        client = ApiClients.newRestClient("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                new Configuration.Builder()
                        .register("vapi.stub.config", stubConfig)
                        .register("rest.request.authenticator", new BasicAuthenticationAppender())
                        .build());
    }

    @AfterEach
    void tearDown() throws Exception {
        client.close();
        server.stop(0);
    }

    @Test
    void callIsTheOperationsRequestWithBasicAuthAndReadsThePlainJsonAnswer() {
        BridgeEndpointStatus status = client.createStub(BepStatus.class).get("seg 1", "/infra/bp&1").invoke().join();

        assertEquals("ep-7", status.getEndpointId());
        assertEquals(List.of("n1", "n2"), status.getActiveNodes());
        assertEquals(42L, status.getLastUpdateTimestamp());
        String auth = "Basic " + Base64.getEncoder().encodeToString("admin:pw:1".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("GET /policy/api/v1/infra/segments/seg%201/bep-status?bridge_profile_path=%2Finfra%2Fbp%261 " + auth + " "),
                requests);
    }

    @Test
    void operationWithoutRestPathIsPostedInTheGenericForm() {
        client.createStub(Channels.class).unsubscribe("ch-1", "sub-1");

        String auth = "Basic " + Base64.getEncoder().encodeToString("admin:pw:1".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("POST /api/com.vmware.vcenter.notif.channels/unsubscribe?null " + auth
                + " {\"channel\":\"ch-1\",\"subscription\":\"sub-1\"}"), requests);
    }

    @Test
    void continueOfTheUpgradePlanIsPostedUnderItsOperationName() {
        client.createStub(com.vmware.nsx.upgrade.Plan.class).continue_().invoke().join();

        String auth = "Basic " + Base64.getEncoder().encodeToString("admin:pw:1".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("POST /api/com.vmware.nsx.upgrade.plan/continue?null " + auth + " {}"), requests);
    }

    @Test
    void updateOfAVirtualServerSendsItsIdAsGetPatchAndDeleteDo() {
        client.createStub(LbVirtualServers.class).update("vs-1", new LBVirtualServer()).invoke().join();

        String auth = "Basic " + Base64.getEncoder().encodeToString("admin:pw:1".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("POST /api/com.vmware.nsx_policy.infra.lb_virtual_servers/update?null " + auth
                + " {\"id\":\"vs-1\",\"new_record\":{}}"), requests);
    }

    @Test
    void clearingTheSshBannerIsAnActionPost() {
        client.createStub(Ssh.class).clearBanner().invoke().join();

        String auth = "Basic " + Base64.getEncoder().encodeToString("admin:pw:1".getBytes(StandardCharsets.UTF_8));
        assertEquals(List.of("POST /api/v1/node/services/ssh?action=clear_banner " + auth + " "), requests);
    }

    @Test
    void notFoundStatusIsTheNotFoundErrorWithTheAnsweredBodyAsData() {
        CompletionException e = assertThrows(CompletionException.class,
                () -> client.createStub(BepStatus.class).get("other", "/infra/bp").invoke().join());

        NotFound notFound = (NotFound) e.getCause();
        assertEquals("Segment not found", notFound.getMessages().get(0).getDefaultMessage());
        assertEquals(600L, notFound.getData()._getDataValue().getInteger("error_code"));
    }
}
