package com.vmware.vcenter.notif.vapi.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.server.http.ApiHttpHandler;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.notif.channel.SenderChannelPool;
import com.vmware.vcenter.notif.vapi.bindings.Channels;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import standin.endpoint.ApiEndpoint;

/**
 * The channels service started from notif-spring.xml and called over HTTP: client stub, JSON transport, the
 * endpoint, ChannelsProviderImpl, the channel pool and the local notification provider, whose change-log polls
 * reach a recording API gateway on 127.0.0.1. Only the node settings are the test's (they come from VMWARE_CFG_DIR).
 */
class ChannelsOverHttpCallTest {

    /**
     * Handlers run on the gateway's own threads while the test reads, hence a concurrent map; a
     * later call to the same operation replaces the earlier context.
     */
    private final Map<String, ExecutionContext> gatewayCalls = new ConcurrentHashMap<>();
    /**
     * Only the first get_changes input is kept; later complete calls have no effect on a completed
     * future.
     */
    private final CompletableFuture<DataValue> firstPoll = new CompletableFuture<>();
    private HttpServer gateway;
    private ClassPathXmlApplicationContext service;
    private ProtocolConnection connection;
    private Channels channels;

    @BeforeEach
    void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 takes the system default.
        gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/apigw", new ApiHttpHandler((svc, op, input, ctx, handle) -> {
            gatewayCalls.put(svc + "." + op, ctx);
            if (op.equals("get_changes")) {
                firstPoll.complete(input);
            }
            if (op.equals("get_current_sequence")) {
                // Only get_current_sequence gets a result; the test reads this "1" back as the
                // first poll's sequence_token.
                handle.setResult(MethodResult.newResult(new StringValue("1")));
            }
        }));
        // A cached pool lets gateway calls run concurrently instead of on the server's dispatcher
        // thread.
        gateway.setExecutor(Executors.newCachedThreadPool());
        gateway.start();
        // Both properties are set before refresh, which is when the context reads its beans.
        System.setProperty("notif.apigw.url", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/apigw");
        System.setProperty("notif.port", "0");
        // Every ServiceConfiguration method answers "node-1", so a method with a non-String return
        // type would throw ClassCastException.
        ServiceConfiguration node = (ServiceConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ServiceConfiguration.class }, (proxy, method, args) -> "node-1");
        // Created without refresh so the post-processor can be added before any bean is built.
        service = new ClassPathXmlApplicationContext(new String[] { "notif-spring.xml" }, false);
        // The cast holds because the context's bean factory is a BeanDefinitionRegistry.
        service.addBeanFactoryPostProcessor(f -> ((BeanDefinitionRegistry) f).registerBeanDefinition("serviceConfig",
                new RootBeanDefinition(ServiceConfiguration.class, () -> node)));
        service.refresh();
        // The pool is a context bean, so the channel can only be opened after refresh.
        service.getBean(SenderChannelPool.class).onOpenWebSocket("channel-1", (Session) Proxy.newProxyInstance(
                Session.class.getClassLoader(), new Class<?>[] { Session.class }, (proxy, method, args) -> null));
        connection = new ProtocolFactory().getHttpConnection(service.getBean(ApiEndpoint.class).getUrl(), null, null);
        channels = new StubFactory(connection.getApiProvider()).createStub(Channels.class,
                new StubConfiguration(new SessionSecurityContext("session-42")));
    }

    @AfterEach
    void tearDown() {
        // Torn down client first, then the service, then the gateway the service polls.
        connection.disconnect();
        service.close();
        gateway.stop(0);
    }

    @Test
    void callReachesTheProviderWithTheCallersSessionAndErrorsComeBackDeclared() {
        channels.subscribe("channel-1", "sub-1", "component-a");

        // Read without waiting, so the test relies on subscribe having made this call before
        // returning.
        ExecutionContext poll = gatewayCalls.get("com.vmware.cdc.change_log.get_current_sequence");
        // opId is "sub:" followed by the subscription id.
        assertEquals(Map.of("vcenter-id", "node-1", "component-id", "component-a", "opId", "sub:sub-1"),
                poll.retrieveApplicationData().getAllProperties());
        // The session id arrives as char[], so contents are compared, not references.
        assertArrayEquals("session-42".toCharArray(),
                (char[]) poll.retrieveSecurityContext().getProperty(SessionSecurityContext.SESSION_ID_KEY));

        InvalidArgument error = assertThrows(InvalidArgument.class,
                () -> channels.subscribe("no-such-channel", "sub-2", "component-a"));
        assertEquals("Channel does not exist : no-such-channel", error.getMessages().get(0).getDefaultMessage());
    }

    @Test
    void firstPollAsksForTheChangesAfterTheCurrentSequenceAsTheGatewayGaveIt() throws Exception {
        channels.subscribe("channel-1", "sub-5", "component-a");

        // Waits at most 30 seconds for the first get_changes.
        assertEquals(new StringValue("1"),
                ((StructValue) firstPoll.get(30, TimeUnit.SECONDS)).getField("sequence_token"));
    }

    @Test
    void stubOverAnUnreachableEndpointFailsWithConnectionException() {
        // Nothing must listen on port 1 of 127.0.0.1.
        Channels remote = new StubFactory(new ProtocolFactory()
                .getHttpConnection("https://127.0.0.1:1/api", null, null).getApiProvider())
                .createStub(Channels.class, new StubConfiguration(new SessionSecurityContext("s")));

        ConnectionException error = assertThrows(ConnectionException.class,
                () -> remote.unsubscribe("channel-1", "sub-4"));

        // The error message must name the URL that was tried.
        assertTrue(error.getMessage().contains("https://127.0.0.1:1/api"));
    }

    @Test
    void everyKindOfWireValueReadsBackAsWritten() {
        // Covers escaped quotes, Long.MAX_VALUE (beyond 2^53, so it must not pass through a
        // double), NaN, secrets, signed bytes and empty and filled optionals.
        StructValue struct = new StructValue("com.example.info");
        struct.setField("name", "a \"quoted\" name");
        struct.setField("count", Long.MAX_VALUE);
        // 2.0 is integral; it must still read back as a DoubleValue rather than an integer.
        struct.setField("ratio", new DoubleValue(2.0));
        struct.setField("nan", new DoubleValue(Double.NaN));
        struct.setField("flag", true);
        struct.setField("unset", new OptionalValue());
        struct.setField("set", new OptionalValue(new ListValue(List.of(new SecretValue("pw"), new BlobValue(new byte[] { 0, -1 })))));
        struct.setField("nothing", VoidValue.getInstance());
        ErrorValue error = new ErrorValue("com.example.error");
        error.setField("inner", struct);
        // A set optional holding an unset one must not collapse into a single unset optional.
        ListValue value = new ListValue(List.of(struct, error, new OptionalValue(new OptionalValue())));

        DataValue back = Serializers.newJsonRpcDeserializer().deserializeDataValue(
                Serializers.newJsonRpcSerializer().serializeDataValue(value));

        assertEquals(value, back);
        // An ErrorValue must not read back as a plain StructValue.
        assertTrue(((ListValue) back).get(1) instanceof ErrorValue);
        assertTrue(((StructValue) ((ListValue) back).get(0)).getField("ratio") instanceof DoubleValue);
    }
}
