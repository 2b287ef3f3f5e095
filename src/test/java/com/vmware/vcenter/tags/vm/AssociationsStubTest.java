package com.vmware.vcenter.tags.vm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.internal.protocol.client.rest.RestProvider;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The associations stub over the REST transport, against a server on 127.0.0.1 that records each request line. */
class AssociationsStubTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private RestProvider provider;

    @BeforeEach
    void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] answer = "{\"success\":true,\"error_messages\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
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
    void removeIsSentAsItsOwnActionNotAsAdd() {
        AssociationsStub stub = new AssociationsStub(provider, new StubConfiguration());

        stub.add("tag-1", Set.of("vm-1"));
        stub.remove("tag-1", Set.of("vm-1"));

        assertEquals(List.of("POST /vcenter/tags/vm/tag-1/associations?action=add",
                "POST /vcenter/tags/vm/tag-1/associations?action=remove"), requests);
    }
}
