package com.vmware.vcf.dataservice.notif.api;

/**
 * API for the "notification service" - i.e. an intermediary component receiving data from upstream and sending it downstream
 * to subscribers. The interface further begins to hide the dependency on VC property collector for the service sources,
 * the {@link PcSubscriptionSpec} class reveals to a certain degree part of the implementation, but I suppose that could be
 * fixed if needed.
 */
public interface NotificationService {
    /**
     * Create subscription to be managed by the notification service, as per the spec.
     *
     * @param spec specification of the subscription, including details about the property collector operation
     * @param subscriber subscriber to be notified about changes and other events
     * @return the subscriptionId
     * @throws IllegalArgumentException
     */
    String subscribeToPropertyCollector(PcSubscriptionSpec spec, Subscriber subscriber) throws IllegalArgumentException;

    /**
     * Notify notification service that the given subscription no longer needs to be managed.
     */
    void unsubscribe(String subscriptionId);
}
