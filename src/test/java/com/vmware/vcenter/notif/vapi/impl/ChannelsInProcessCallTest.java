package com.vmware.vcenter.notif.vapi.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.notif.channel.SenderChannelPool;
import com.vmware.vcenter.notif.vapi.bindings.Channels;
import com.vmware.vcenter.notif.vapi.bindings.ChannelsSyncApiInterface;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The channels service called in one JVM: client stub, local provider, server skeleton and
 * ChannelsProviderImpl over a real SenderChannelPool; the polling layer below the channel is a
 * recording double.
 */
class ChannelsInProcessCallTest {

    /** Records subscriptions as the polling layer would accept them; a repeated id is refused. */
    static final class RecordingNotifications implements LocalNotificationProvider {
        final Map<String, String> components = new LinkedHashMap<>();
        final Map<String, ExecutionContext.SecurityContext> callers = new LinkedHashMap<>();

        /**
         * The check comes before the puts, so a refused repeat leaves the first component and
         * caller in place.
         */
        public synchronized void subscribe(ExecutionContext.SecurityContext secCtx, String subscriptionId,
                String componentServiceId, PollingTaskObserver observer) throws AlreadyExistsException {
            if (components.containsKey(subscriptionId)) {
                throw new AlreadyExistsException("Subscription already exists: " + subscriptionId);
            }
            components.put(subscriptionId, componentServiceId);
            callers.put(subscriptionId, secCtx);
        }

        /**
         * Only components is cleared; callers keeps the entry, and an unknown id is ignored.
         */
        public synchronized void unsubscribe(String subscriptionId) {
            components.remove(subscriptionId);
        }
    }

    /**
     * The test asserts that the provider receives this very instance.
     */
    private static final ExecutionContext.SecurityContext CALLER = new ExecutionContext.SecurityContext() {
        public Object getProperty(String key) { return getAllProperties().get(key); }
        public Map<String, Object> getAllProperties() {
            return Collections.<String, Object>singletonMap(AUTHENTICATION_SCHEME_ID, "test-session");
        }
    };

    private ExecutorService executor;
    private RecordingNotifications notifications;
    private Channels channels;

    @BeforeEach
    void setUp() throws Exception {
        // A fresh single-thread executor per test; shutdownNow in tearDown stops whatever the pool
        // left queued.
        executor = Executors.newSingleThreadExecutor();
        notifications = new RecordingNotifications();
        SenderChannelPool pool = new SenderChannelPool(notifications, executor);
        // Every Session method returns null, so any method with a primitive return type would
        // throw NullPointerException.
        Session webSocket = (Session) Proxy.newProxyInstance(Session.class.getClassLoader(),
                new Class<?>[] { Session.class }, (proxy, method, args) -> null);
        // The channel must be open before subscribe; any other channel name is refused as
        // InvalidArgument.
        pool.onOpenWebSocket("channel-1", webSocket);

        LocalProvider provider = new LocalProvider("notifications",
                List.of(new ChannelsSyncApiInterface(new ChannelsProviderImpl(pool))));
        channels = new StubFactory(provider).createStub(Channels.class, new StubConfiguration(CALLER));
    }

    @AfterEach
    void tearDown() {
        executor.shutdownNow();
    }

    @Test
    void subscribeAndUnsubscribeReachTheChannelThroughStubAndSkeleton() {
        channels.subscribe("channel-1", "sub-1", "component-a");

        assertEquals(Map.of("sub-1", "component-a"), notifications.components);
        assertSame(CALLER, notifications.callers.get("sub-1"));

        channels.unsubscribe("channel-1", "sub-1");
        assertTrue(notifications.components.isEmpty());
    }

    @Test
    void unknownChannelComesBackAsInvalidArgument() {
        InvalidArgument error = assertThrows(InvalidArgument.class,
                () -> channels.subscribe("no-such-channel", "sub-2", "component-a"));

        // The message text, spacing included, must match exactly.
        assertEquals("Channel does not exist : no-such-channel", error.getMessages().get(0).getDefaultMessage());
        assertTrue(notifications.components.isEmpty());
    }

    @Test
    void repeatedSubscriptionIdComesBackAsAlreadyExists() {
        channels.subscribe("channel-1", "sub-3", "component-a");

        AlreadyExists error = assertThrows(AlreadyExists.class,
                () -> channels.subscribe("channel-1", "sub-3", "component-b"));

        assertEquals("Subscription already exists: sub-3", error.getMessages().get(0).getDefaultMessage());
        // The refused second subscribe must not replace the first component.
        assertEquals("component-a", notifications.components.get("sub-3"));
    }
}
