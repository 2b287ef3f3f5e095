package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RealizedEntities extends Service, RealizedEntitiesTypes, CompletionStageService {

    /**
     * The intent path is required. The invocation has no setters because the input has no optional
     * fields.
     */
    ListInvocation list(String intentPath);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult> {
    }
}
