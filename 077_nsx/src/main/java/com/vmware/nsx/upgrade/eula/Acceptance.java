package com.vmware.nsx.upgrade.eula;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Acceptance extends Service, AcceptanceTypes, CompletionStageService {

    /**
     * get takes no argument. The invocation has no setters.
     */
    GetInvocation get();

    /**
     * Completes with the acceptance model or a declared error.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.EulaAcceptance> {
    }
}
