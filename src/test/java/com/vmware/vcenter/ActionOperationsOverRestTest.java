package com.vmware.vcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.protocol.client.rest.RestProvider;
import com.vmware.vcenter.cluster.edrs.MaintenanceModeDefinitions;
import com.vmware.vcenter.cluster.edrs.MaintenanceModeStub;
import com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes;
import com.vmware.vcenter.tags.vm.AssociationsStub;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Operations that share a path and verb with another, in their REST form, sent to a server on 127.0.0.1 that records
 * each request and gives the test's answer (none: 204).
 */
class ActionOperationsOverRestTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String answer;
    private HttpServer server;
    private RestProvider provider;

    @BeforeEach
    void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        provider = new RestProvider("http://127.0.0.1:" + server.getAddress().getPort(), null, null);
    }

    @AfterEach
    void tearDown() {
        provider.close();
        server.stop(0);
    }

    @Test
    void exitIsSentAsExitWithItsSpecNotAsEnter() throws Exception {
        MaintenanceModeTypes.ExitSpec spec = new MaintenanceModeTypes.ExitSpec.Builder().setTimeout(30L).build();
        StructValue input = new StructValue("operation-input");
        input.setField("cluster", "domain-c1");
        input.setField("spec", spec._getDataValue());
        CompletableFuture<MethodResult> result = new CompletableFuture<>();

        provider.invoke(MaintenanceModeStub.class, "com.vmware.vcenter.cluster.edrs.maintenance_mode", "exit", input,
                MaintenanceModeDefinitions.__exitInput, MaintenanceModeDefinitions.__exitOutput, null,
                new AsyncHandle<MethodResult>() {
                    public void updateProgress(DataValue progress) { }
                    public void setResult(MethodResult r) { result.complete(r); }
                    public void setError(RuntimeException error) { result.completeExceptionally(error); }
                });

        assertTrue(result.get().success());
        assertEquals(List.of("POST /vcenter/cluster/domain-c1/edrs/maintenance-mode?action=exit {\"timeout\":30}"),
                requests);
    }

    @Test
    void removeOfTagAssociationsIsSentAsItsOwnActionNotAsAdd() {
        answer = "{\"success\":true,\"error_messages\":[]}";
        AssociationsStub stub = new AssociationsStub(provider, new StubConfiguration());

        stub.add("tag-1", Set.of("vm-1"));
        stub.remove("tag-1", Set.of("vm-1"));

        assertEquals(List.of("POST /vcenter/tags/vm/tag-1/associations?action=add ",
                "POST /vcenter/tags/vm/tag-1/associations?action=remove "), requests);
    }
}
