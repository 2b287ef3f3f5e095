package com.vmware.vcenter.notif.vapi.impl;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enforces the limitation that only one subscription per (session, component,
 * node) triplet is allowed. It checks (best effort) for duplicate subscriptions
 * as well as removing a subscription from its list upon fatal error.
 */
final class SubscriptionLimitEnforcer {

    private static final Logger _logger = LoggerFactory
            .getLogger(SubscriptionLimitEnforcer.class);


    /**
     * The two maps give lookup in both directions: the triplet to its ID for duplicate checks, and
     * the ID to its triplet for removal.
     */
    private final ConcurrentMap<ClientSubscription, String> _idBySub;
    private final ConcurrentMap<String, ClientSubscription> _subById;

    /**
     * Constructor.
     */
    SubscriptionLimitEnforcer() {
        _idBySub = new ConcurrentHashMap<>();
        _subById = new ConcurrentHashMap<>();
    }

    /**
     *
     * @param sessionId vAPI session id of the client requesting the call.
     *        Cannot be {@code null}.
     * @param componentId component/scope whose changes need to be monitored.
     *        Cannot be {@code null}.
     * @param nodeId unique node ID of the data node where the subscription
     *        should be registered. Cannot be {@code null}.
     * @param subscriptionId the subscription ID. Cannot be {@code null}.
     * @throws IllegalArgumentException If there is an existing subscription for
     *            this same triplet (sessionId, componentId, nodeId).
     */
    void onSubscribe(String sessionId,
            String componentId,
            String nodeId,
            String subscriptionId) {
        assert sessionId != null;
        assert componentId != null;
        assert nodeId != null;
        assert subscriptionId != null;

        ClientSubscription newSub = new ClientSubscription(
                sessionId, componentId, nodeId);

        // putIfAbsent is atomic, so of two concurrent subscribes for the same triplet only one
        // succeeds.
        String existingSub = _idBySub.putIfAbsent(newSub, subscriptionId);
        if (existingSub != null) {
            _logger.error("Reject subscription '{}' - this session already "
                    + "has subscription '{}' for component '{}' on node '{}'",
                    subscriptionId, existingSub, componentId, nodeId);

            throw new IllegalArgumentException(
                    String.format("This session already has subscription for "
                            + "component '%s' on node '%s'",
                            componentId, nodeId));
        }
        _logger.trace("Allow subscription '{}' for component '{}' on node '{}'",
                subscriptionId, componentId, nodeId);

        // Until this put runs, an onUnsubscribe for the new ID finds nothing and leaves the
        // triplet entry in place, which is why the check is only best effort.
        _subById.put(subscriptionId, newSub);
    }

    /**
     * @param subscriptionId the subscription ID. Cannot be {@code null}.
     */
    void onUnsubscribe(String subscriptionId) {
        // Removing by ID first makes repeated or unknown unsubscribes no-ops, so both the sandbox
        // error path and an explicit unsubscribe can call it.
        ClientSubscription unsubbedSub = _subById.remove(subscriptionId);
        if (unsubbedSub == null) {
            //unsubscription for unknown id. maybe the same id was already
            //unsubscribed. nothing to do.
            return;
        }
        // Removal is by key only; a triplet that has since been re-registered under a newer ID
        // would also be dropped.
        _idBySub.remove(unsubbedSub);
    }


    private static final class ClientSubscription {
        private final String _clientId;
        private final String _componentId;
        private final String _nodeId;

        ClientSubscription(String clientId,
                String componentId,
                String nodeId) {

            assert clientId != null;
            assert componentId != null;
            assert nodeId != null;

            _clientId = clientId;
            _componentId = componentId;
            _nodeId = nodeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientSubscription)) {
                return false;
            }

            ClientSubscription other = (ClientSubscription) obj;
            // All three fields are non-null (asserted in the constructor), so no null checks are
            // needed here.
            return _clientId.equals(other._clientId) &&
                    _componentId.equals(other._componentId) &&
                    _nodeId.equals(other._nodeId);
        }

        @Override
        public int hashCode() {
            int result = 11;
            result = 31 * result + _clientId.hashCode();
            result = 31 * result + _componentId.hashCode();
            result = 31 * result + _nodeId.hashCode();
            return result;
        }
    }

}
