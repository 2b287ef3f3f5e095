package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates and cancels subscriptions on this node. Each subscription polls the
 * ChangeLog of a component through the API Gateway.
 */
public final class LocalNotificationProviderImpl implements LocalNotificationProvider {
	private static final Logger _logger = LoggerFactory.getLogger(LocalNotificationProviderImpl.class);

	/**
	 * Provider of the API Gateway.
	 */
	private final ApiProvider _apiGwApiProvider;
	/**
	 * Local node ID.
	 */
	private final String _localNodeId;
	/**
	 * Executors of notification subscriptions.
	 */
	private final PollingTaskExecutor _executor;

	/**
	 * Map of the existing subscriptions on this node. Each subscription has a
	 * unique identifier.
	 */
	private final ConcurrentMap<String, PollingTask> _localSubscriptionById;
	/**
	 * ChangeLog long-polling timeout in millis
	 */
	private final int _pollingReadTimeoutMs;

	/**
	 * Constructor.
	 *
	 * @param apiGwApiProvider
	 *            Local API Gateway provider
	 * @param svcCfg
	 *            system's configuration
	 * @param pollingReadTimeoutMs
	 *            ChangeLog's long-polling timeout in milliseconds
	 * @param executor
	 *            Execution manager of the notifications across the subscriptions
	 */
	public LocalNotificationProviderImpl(
			ApiProvider apiGwApiProvider,
			ServiceConfiguration svcCfg,
			int pollingReadTimeoutMs,
			PollingTaskExecutor executor) {
		Objects.requireNonNull(apiGwApiProvider);
		Objects.requireNonNull(svcCfg);
		Objects.requireNonNull(executor);

		// This is checked at runtime rather than only by assertion, since ChangeLogApiProvider
		// only asserts that the timeout is positive.
		if (pollingReadTimeoutMs <= 0) {
			throw new IllegalArgumentException(
					"The ChangeLog long-polling read timeout must be a positive integer.");
		}

		_apiGwApiProvider = apiGwApiProvider;
		_localNodeId = svcCfg.getServiceNodeId();
		_pollingReadTimeoutMs = pollingReadTimeoutMs;
		_executor = executor;
		_localSubscriptionById = new ConcurrentHashMap<>();
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	public void subscribe(
			final ExecutionContext.SecurityContext secCtx,
			final String subscriptionId,
			final String componentId,
			final PollingTaskObserver observer)
			throws AlreadyExistsException {
		assert secCtx != null;
		assert subscriptionId != null;
		assert componentId != null;
		assert observer != null;

		// ChangeLog API provider
		ExecutionContext.ApplicationData appData = createApiGwAppData(componentId, _localNodeId,
				subscriptionId);
		// Each subscription gets its own client that is bound to the caller's security context, so
		// polls run with the subscriber's identity.
		ChangeLogApiProvider client = new ChangeLogApiProvider(
				_apiGwApiProvider, appData, secCtx, _pollingReadTimeoutMs);

		// Polling task
		PollingTaskObserver o = new PollingTaskObserver() {
			@Override
			public void onChanges(String changes, Runnable nextPollTask) {
				observer.onChanges(changes, nextPollTask);
			}

			@Override
			public void onError(Throwable t) {
				// subscription must be removed if error happens, so that it can
				// be recreated. Otherwise, subscribing again with the same ID
				// would fail with an AlreadyExistsException.
				_localSubscriptionById.remove(subscriptionId);

				// The removal happens before the outer observer is told, so a resubscribe started
				// from that observer with the same ID is not rejected.
				observer.onError(t);
			}
		};
		// The task is built before the uniqueness check. If the ID is taken, the task is discarded
		// without being started.
		PollingTask task = new PollingTask(componentId, client, _executor, o);
		// putIfAbsent makes the check and the registration atomic, so a duplicate ID fails without
		// replacing the running task.
		if (_localSubscriptionById.putIfAbsent(subscriptionId, task) != null) {
			_logger.error(
					"Could not create subscription '{}' for component '{}' because subscription id already exists",
					subscriptionId, componentId);
			throw new AlreadyExistsException(
					"Subscription ID already exists: " + subscriptionId);
		}

		// Polling starts only after registration, so an early onError always finds the entry it
		// removes.
		task.start();
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void unsubscribe(String subscriptionId) {
		assert subscriptionId != null;

		// The task is removed before it is stopped, so a second unsubscribe with the same ID
		// throws instead of stopping the task twice.
		PollingTask task = _localSubscriptionById.remove(subscriptionId);
		if (task != null) {
			task.stop();
			return;
		}

		_logger.error("Cannot cancel unknown subscription '{}'", subscriptionId);
		throw new IllegalArgumentException(
				"Unknown subscription identifier: " + subscriptionId);
	}

	/**
	 * Build the application data sent with the ChangeLog calls: the node ID,
	 * the component ID and an operation ID derived from the subscription ID.
	 */
	private static ExecutionContext.ApplicationData createApiGwAppData(
			String componentId, String nodeId, String subscriptionId) {
		assert componentId != null;
		assert nodeId != null;
		assert subscriptionId != null;

		// The "sub:" prefix marks the operation ID as coming from a subscription. For example, ID
		// abc gives opId sub:abc.
		String s = "sub:" + subscriptionId;
		Map<String, String> m = new HashMap<>();
		m.put("vcenter-id", nodeId);
		m.put("component-id", componentId);
		m.put("opId", s);
		return new ExecutionContext.ApplicationData(m);
	}
}
