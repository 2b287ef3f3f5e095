package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.vapi.core.ExecutionContext;

/**
 * High-level API of subscriptions caught on a node.
 *
 * @see LocalNotificationProviderImpl
 */
public interface LocalNotificationProvider {

	/**
	 * Create a subscription to a component, whose results will be sent to an
	 * observer.
	 *
	 * @param secCtx
	 *            Security context - not null
	 * @param subscriptionId
	 *            ID of the subscription. Must be unique.
	 * @param componentServiceId
	 *            ID of the component (service).
	 * @param observer
	 *            Observer of the service notifications
	 * @throws AlreadyExistsException
	 *             If the subscription ID is already in use.
	 */
	void subscribe(ExecutionContext.SecurityContext secCtx,
			String subscriptionId,
			String componentServiceId,
			PollingTaskObserver observer)
			throws AlreadyExistsException;

	/**
	 * Cancel a subscription.
	 *
	 * @param subscriptionId
	 *            ID of the subscription
	 * @throws IllegalArgumentException
	 *             If the subscription does not exist in the runtime.
	 */
	public void unsubscribe(String subscriptionId);
}
