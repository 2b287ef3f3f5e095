/*
 * Interface for registering a StreamObserver for a service and scope, and for cancelling that
 * registration by subscription id.
 */
package com.vmware.vcenter.notif.vapi;

public interface NotificationService {
    public String subscribe(
            String subscriptionId,
            String service,
            String scope,
            final StreamObserver observer);

    public void unsubscribe(String subscriptionId);
}
