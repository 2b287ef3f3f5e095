package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Http extends Service, HttpTypes, CompletionStageService {

    /**
     * The certificate id is the only argument. The call yields no value.
     */
    ApplyCertificateInvocation applyCertificate(String certificateId);

    GetInvocation get();

    RestartInvocation restart();

    StartInvocation start();

    StopInvocation stop();

    UpdateInvocation update(com.vmware.nsx.model.NodeHttpServiceProperties nodeHttpServiceProperties);

    /**
     * Void: applyCertificate, restart and stop give no result, while start returns a status
     * structure.
     */
    interface ApplyCertificateInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeHttpServiceProperties> {
    }

    interface RestartInvocation extends Invocable<Void> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeHttpServiceProperties> {
    }
}
