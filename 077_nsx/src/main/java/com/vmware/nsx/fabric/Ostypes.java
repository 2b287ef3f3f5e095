package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ostypes extends Service, OstypesTypes, CompletionStageService {

    /**
     * Takes no parameters: the list input struct has no fields.
     */
    ListInvocation list();

    interface ListInvocation extends Invocable<com.vmware.nsx.model.SupportedHostOSListResult> {
    }
}
