package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingTable;
import com.vmware.vcenter.notif.channel.ReceiverChannelPool;
import com.vmware.vcenter.notif.vapi.NotificationService;
import com.vmware.vcenter.notif.vapi.StreamObserver;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Implementation of {@link NotificationService}.
 */
public final class NotificationServiceImpl implements NotificationService {

    private final Supplier<RoutingTable> _routingTable;
    private final LocalNotificationProvider _localNotif;
    private final ReceiverChannelPool _receiverChannels;
    private final long _observerTimeoutMs;
    private final SubscriptionLimitEnforcer _limitEnforcer;

    /**
     * Constructs the instance.
     *
     * @param localServiceProvider the local service provider. Cannot be {@code null}.
     * @param receiverChannels the notification router.  Cannot be {@code null}.
     * @param routingTable the routing table.  Cannot be {@code null}.
     * @param observerTimeoutMs the max allowed observer operation value in milliseconds.  Cannot be less than 0.
     */
    public NotificationServiceImpl(LocalNotificationProvider localServiceProvider,
                                   ReceiverChannelPool receiverChannels,
                                   Supplier<RoutingTable> routingTable,
                                   long observerTimeoutMs) {

        Objects.requireNonNull(localServiceProvider);
        Objects.requireNonNull(receiverChannels);
        Objects.requireNonNull(routingTable);
        if (observerTimeoutMs < 0) {
            throw new IllegalArgumentException(
                    "Observer timeout must be non-negative: " + observerTimeoutMs);
        }

        _localNotif = localServiceProvider;
        _receiverChannels = receiverChannels;
        _routingTable = routingTable;
        _observerTimeoutMs = observerTimeoutMs;
        _limitEnforcer = new SubscriptionLimitEnforcer();
    }

    /**
     * Registers a new subscription and returns the subscription ID for the de-registration.
     *
     * @param sessionId vAPI session id of the client requesting the call. Cannot be {@code null}.
     * @param componentId component/scope whose changes need to be monitored.
     * The component must belong to the supplied {@code nodeId}
     * @param nodeId unique node ID of the data node where the subscription is registered.
     * @param observer the observer callback to be invoked when changes are detected for the component.
     *                 Cannot be {@code null}.
     */
    @Override
    public String subscribe(String sessionId,
                            String componentId,
                            String nodeId,
                            StreamObserver observer) {
        Objects.requireNonNull(sessionId);
        Objects.requireNonNull(componentId);
        Objects.requireNonNull(nodeId);
        Objects.requireNonNull(observer);

        // The security context is built before routing because both the remote and the local
        // subscription paths need it.
        SessionSecurityContext ctx = new SessionSecurityContext(sessionId.toCharArray());
        String subId = UUID.randomUUID().toString();
        StreamObserver sandbox = new StreamObserverSandbox(observer,
                subId,
                componentId,
                nodeId,
                _observerTimeoutMs,
                _limitEnforcer);

        // Registered before any routing so a duplicate (session, component, node) fails fast,
        // before a channel or polling task is created.
        _limitEnforcer.onSubscribe(sessionId, componentId, nodeId, subId);

        // Set only once the subscription is in place; any exception leaves it false so the finally
        // block releases the limit slot.
        boolean success = false;
        try {
            try (ApiGwMdcScope scope =
                         ApiGwMdc.setThreadMdcOpId("sub:" + subId)) {
                // Remote nodes receive the sandbox directly, while local ones go through a polling
                // adapter that resumes polling after each change.
                if (!_routingTable.get().isLocalVcenter(nodeId)) {
                    _receiverChannels.subscribe(ctx, subId, componentId, nodeId, sandbox);
                } else {
                    try {
                        _localNotif.subscribe(ctx, subId, componentId,
                                createPollingObserver(sandbox));
                    } catch (AlreadyExistsException e) {
                        //subId is randomly generated,
                        //so exception will never be thrown.
                        throw new RuntimeException(e);
                    }
                }
                success = true;
                return subId;
            }
        } finally {
            // Rolls back the limit entry on failure so the client can retry the same triplet.
            if (!success) {
                _limitEnforcer.onUnsubscribe(subId);
            }
        }
    }

    /**
     * De-registers a subscription.
     *
     * @param subscriptionId ID generated during
     * {@link #subscribe(String, String, String, StreamObserver)}. Cannot be {@code null}.
     */
    @Override
    public void unsubscribe(String subscriptionId) {
        Objects.requireNonNull(subscriptionId);

        // Released first so the triplet is free even if the channel or local unsubscribe throws.
        _limitEnforcer.onUnsubscribe(subscriptionId);

        try (ApiGwMdcScope scope = ApiGwMdc
                .setThreadMdcOpId("sub:" + subscriptionId)) {
            // IDs unknown to the receiver channels are assumed to be local polling subscriptions.
            if (!_receiverChannels.contains(subscriptionId)) {
                _localNotif.unsubscribe(subscriptionId);
            } else {
                _receiverChannels.unsubscribe(subscriptionId);
            }
        }
    }

    private static PollingTaskObserver createPollingObserver(StreamObserver observer) {
        assert observer != null;

        return new PollingTaskObserver() {

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onChanges(String vapiChangesJson, Runnable nextPollTask) {
                observer.onChanges(vapiChangesJson);
                // Polling resumes only after the observer returns, so a slow observer delays the
                // next poll for this component.
                nextPollTask.run();
            }
        };
    }
}
