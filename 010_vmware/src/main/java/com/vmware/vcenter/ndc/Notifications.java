package com.vmware.vcenter.ndc;

/**
 * The ``Notifications`` class provides methods to handle notifications.
 * 
 */
public interface Notifications extends com.vmware.vapi.bindings.Service, NotificationsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Sends a TLS certificate change notification.
     * 
     * @param notification Type {@link NotificationsTypes.TLSCertChange}
     */
    NotifyInvocation notify(NotificationsTypes.TLSCertChange notification);

    /**
     * The result type is Void, so a successful call yields no value. Failures are reported through
     * the declared errors.
     */
    interface NotifyInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }

}
