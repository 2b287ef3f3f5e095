package com.vmware.nsx_policy.alb.controller_nodes.certificate;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Install extends Service, InstallTypes, CompletionStageService {

    /**
     * Sends a certificate and yields a certificate model of the same type. Nothing is sent until
     * invoke.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.ALBControllerCertificate albCertificate);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerCertificate> {
    }
}
