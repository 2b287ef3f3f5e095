package com.vmware.esx.settings.internal.notifications;

/**
 * Client view of the certificate notification service; every call returns an invocation object
 * instead of running at once.
 */
public interface Certificate extends com.vmware.vapi.bindings.Service, 
        com.vmware.esx.settings.internal.notifications.CertificateTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService { 

    /**
     * Sends the certificate change notification to the service.
     *
     * @param notification The certificate change notification.
     */
    RefreshCertificateInvocation refreshCertificate(com.vmware.esx.settings.internal.notifications.CertificateTypes.TLSCertChange notification);
    /**
     * Handle for one pending refresh call; its result type is Void, so a completed future only
     * signals that the call finished.
     */
    public interface RefreshCertificateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }
}
