package com.vmware.vcenter.lcm.notifications.ndc;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * &lt;p&gt;&lt;br&gt;Description: Service to notify TLS certificate changes&lt;/p&gt;
 */

public interface Certificate extends Service, CertificateTypes, CompletionStageService {

    /**
     * &lt;p&gt;Notify certificate changes&lt;/p&gt;
     * @param notification (required) TLS Certificate Change
     * 
     */
    NotifyInvocation notify(
        TLSCertChange notification
        );

    /**
     * Returned by notify. No request is sent when it is created; each invoke call on it sends the
     * request again.
     */
    public interface NotifyInvocation extends Invocable<Void> {
    }

}
