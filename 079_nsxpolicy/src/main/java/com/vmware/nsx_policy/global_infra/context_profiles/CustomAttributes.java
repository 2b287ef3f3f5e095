package com.vmware.nsx_policy.global_infra.context_profiles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CustomAttributes extends Service, CustomAttributesTypes, CompletionStageService {

    /**
     * Create takes the attributes plus an action string. Patch takes only the attributes. Neither
     * has optional setters.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.PolicyAttributes policyAttributes, String action);

    PatchInvocation patch(com.vmware.nsx_policy.model.PolicyAttributes policyAttributes);

    /**
     * Both invocations complete with Void, so success carries no value.
     */
    interface CreateInvocation extends Invocable<Void> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }
}
