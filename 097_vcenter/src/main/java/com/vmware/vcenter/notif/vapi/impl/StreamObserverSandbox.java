package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.vcenter.notif.vapi.StreamObserver;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility that encapsulates a sandbox for a {@link StreamObserver} implementation.
 * It takes care to add proper logging upon callback failures and invocations of {@link StreamObserver#onError(Throwable)}.
 */
final class StreamObserverSandbox extends StreamObserver {

    private final static Logger _logger = LoggerFactory.getLogger(StreamObserverSandbox.class);

    private final StreamObserver _observer;
    private final String _subscriptionId;
    private final String _componentId;
    private final String _nodeId;
    private final long _observerTimeoutMs;
    private final SubscriptionLimitEnforcer _limitEnforcer;
    /**
     * Guards against delivering onError more than once; compareAndSet lets only the first
     * concurrent caller through.
     */
    private final AtomicBoolean _onErrorInvoked;

    /**
     * Constructor.
     *
     * @param observer the observer instance. Cannot be {@code null}.
     * @param subscriptionId the subscription ID. Cannot be {@code null}.
     * @param componentId the component ID to which the subscription corresponds. Cannot be {@code null}.
     * @param nodeId the node for the subscription. Cannot be {@code null}.
     * @param observerTimeoutMs the max allowed observer operation value in milliseconds. Cannot be less than 0;
     * @param limitEnforcer the limit enforcer. Cannot be {@code null}.
     */
    StreamObserverSandbox(StreamObserver observer,
                          String subscriptionId,
                          String componentId,
                          String nodeId,
                          long observerTimeoutMs,
                          SubscriptionLimitEnforcer limitEnforcer) {
        assert observer != null;
        assert subscriptionId != null;
        assert componentId != null;
        assert nodeId != null;
        assert observerTimeoutMs >= 0;
        assert limitEnforcer != null;
        _observer = observer;
        _subscriptionId = subscriptionId;
        _componentId = componentId;
        _nodeId = nodeId;
        _observerTimeoutMs = observerTimeoutMs;
        _limitEnforcer = limitEnforcer;
        _onErrorInvoked = new AtomicBoolean(false);
    }

    /**
     * Invoked when the observable component fires a change.This call propagates
     * the call further to the delegate.
     *
     * @param changesJson The vAPI-formatted change set as a JSON string.  Cannot be {@code null}.
     */
    @Override
    public void onChanges(String changesJson) {
        try {
            long startTick = System.nanoTime();
            _observer.onChanges(changesJson);
            long delta = System.nanoTime() - startTick;
            long deltaMs = TimeUnit.NANOSECONDS.toMillis(delta);
            // With a timeout of 0 every call is logged as slow, because deltaMs is never negative.
            if (deltaMs >= _observerTimeoutMs) {
                _logger.warn("Slow StreamObserver.onChanges() took {} ms : {}",
                        deltaMs, _observer);
            }
        } catch (Throwable t) {
            _logger.error("Error by StreamObserver.onChanges()", t);
        }
    }

    /**
     * Invoked when an unrecoverable error occurs. After this method is invoked, no more calls will
     * be made to the observer. This call propagates the call further to the delegate.
     *
     * @param throwable The error.
     */
    @Override
    public void onError(Throwable throwable) {
        // If for whatever reason StreamObserver.onError() is invoked after it has already
        // been invoked before, we will ignore it.
        if (!_onErrorInvoked.compareAndSet(false, true)) {
            _logger.info("Do not call StreamObserver.onError() because it has already been invoked",
                    throwable);
            return;
        }

        _logger.error("Cancel subscription '{}' for component '{}' on node '{}' due to error : {}",
                _subscriptionId, _componentId, _nodeId, throwable.toString());

        // Remove the subscription from the limit enforcer so that new subscription
        // attempts for the same component and node are allowed.
        _limitEnforcer.onUnsubscribe(_subscriptionId);

        try {
            long startTick = System.nanoTime();
            _observer.onError(throwable);
            long delta = System.nanoTime() - startTick;
            long deltaMs = TimeUnit.NANOSECONDS.toMillis(delta);
            if (deltaMs >= _observerTimeoutMs) {
                _logger.warn("Slow StreamObserver.onError() took {} ms : {}",
                        deltaMs, _observer);
            }
        } catch (Throwable t) {
            _logger.error("Error by StreamObserver.onError()", t);
        }
    }
}
