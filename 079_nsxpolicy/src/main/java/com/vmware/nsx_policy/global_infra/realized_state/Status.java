package com.vmware.nsx_policy.global_infra.realized_state;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    GetInvocation get(String intentPath);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ConsolidatedRealizedStatus> {
        /**
         * This is optional. If left unset, the get input carries only intent_path.
         */
        GetInvocation includeEnforcedStatus(Boolean includeEnforcedStatus);
    }
}
