package com.vmware.vcenter.notif.vapi.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.server.http.ApiHttpHandler;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.notif.channel.SenderChannelPool;
import com.vmware.vcenter.notif.vapi.bindings.Channels;
import com.vmware.vcenter.notif.vapi.bindings.ChannelsSyncApiInterface;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The channels service called over HTTP: client stub, JSON transport, ApiHttpHandler on
 * 127.0.0.1, local provider, server skeleton and ChannelsProviderImpl.
 */
class ChannelsOverHttpCallTest {

    private ExecutorService executor;
    private HttpServer server;
    private ProtocolConnection connection;
    private ChannelsInProcessCallTest.RecordingNotifications notifications;
    private Channels channels;

    @BeforeEach
    void setUp() throws Exception {
        executor = Executors.newSingleThreadExecutor();
        notifications = new ChannelsInProcessCallTest.RecordingNotifications();
        SenderChannelPool pool = new SenderChannelPool(notifications, executor);
        pool.onOpenWebSocket("channel-1", (Session) Proxy.newProxyInstance(Session.class.getClassLoader(),
                new Class<?>[] { Session.class }, (proxy, method, args) -> null));
        LocalProvider provider = new LocalProvider("notifications",
                List.of(new ChannelsSyncApiInterface(new ChannelsProviderImpl(pool))));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", new ApiHttpHandler(provider));
        server.start();
        connection = new ProtocolFactory().getHttpConnection(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/api", null, null);
        channels = new StubFactory(connection.getApiProvider()).createStub(Channels.class,
                new StubConfiguration(new SessionSecurityContext("session-42")));
    }

    @AfterEach
    void tearDown() {
        connection.disconnect();
        server.stop(0);
        executor.shutdownNow();
    }

    @Test
    void callReachesTheProviderWithTheCallersSessionAndErrorsComeBackDeclared() {
        channels.subscribe("channel-1", "sub-1", "component-a");

        assertEquals(Map.of("sub-1", "component-a"), notifications.components);
        assertArrayEquals("session-42".toCharArray(),
                (char[]) notifications.callers.get("sub-1").getProperty(SessionSecurityContext.SESSION_ID_KEY));

        InvalidArgument error = assertThrows(InvalidArgument.class,
                () -> channels.subscribe("no-such-channel", "sub-2", "component-a"));
        assertEquals("Channel does not exist : no-such-channel", error.getMessages().get(0).getDefaultMessage());
    }

    @Test
    void stubOverAnUnreachableEndpointFailsWithConnectionException() {
        Channels remote = new StubFactory(new ProtocolFactory()
                .getHttpConnection("https://127.0.0.1:1/api", null, null).getApiProvider())
                .createStub(Channels.class, new StubConfiguration(new SessionSecurityContext("s")));

        ConnectionException error = assertThrows(ConnectionException.class,
                () -> remote.unsubscribe("channel-1", "sub-4"));

        assertTrue(error.getMessage().contains("https://127.0.0.1:1/api"));
    }

    @Test
    void everyKindOfWireValueReadsBackAsWritten() {
        StructValue struct = new StructValue("com.example.info");
        struct.setField("name", "a \"quoted\" name");
        struct.setField("count", Long.MAX_VALUE);
        struct.setField("ratio", new DoubleValue(2.0));
        struct.setField("nan", new DoubleValue(Double.NaN));
        struct.setField("flag", true);
        struct.setField("unset", new OptionalValue());
        struct.setField("set", new OptionalValue(new ListValue(List.of(new SecretValue("pw"), new BlobValue(new byte[] { 0, -1 })))));
        struct.setField("nothing", VoidValue.getInstance());
        ErrorValue error = new ErrorValue("com.example.error");
        error.setField("inner", struct);
        ListValue value = new ListValue(List.of(struct, error, new OptionalValue(new OptionalValue())));

        DataValue back = Serializers.newJsonRpcDeserializer().deserializeDataValue(
                Serializers.newJsonRpcSerializer().serializeDataValue(value));

        assertEquals(value, back);
        assertTrue(((ListValue) back).get(1) instanceof ErrorValue);
        assertTrue(((StructValue) ((ListValue) back).get(0)).getField("ratio") instanceof DoubleValue);
    }
}
