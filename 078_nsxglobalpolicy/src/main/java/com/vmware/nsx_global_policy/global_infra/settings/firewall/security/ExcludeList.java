package com.vmware.nsx_global_policy.global_infra.settings.firewall.security;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ExcludeList extends Service, ExcludeListTypes, CompletionStageService {

    /**
     * Only the intent path is required. Deep check and enforcement point path stay unset unless
     * their setters are called on the invocation before it is invoked.
     */
    FilterInvocation filter(String intentPath);

    GetInvocation get();

    /**
     * Takes no arguments and yields the same exclude list type as get.
     */
    Get0Invocation get0();

    /**
     * Patch yields nothing, while update hands back the resulting exclude list.
     */
    PatchInvocation patch(com.vmware.nsx_global_policy.model.PolicyExcludeList policyExcludeList);

    UpdateInvocation update(com.vmware.nsx_global_policy.model.PolicyExcludeList policyExcludeList);

    /**
     * Each setter returns the same invocation, so the optional values can be chained before
     * invoking.
     */
    interface FilterInvocation extends Invocable<com.vmware.nsx_global_policy.model.PolicyResourceReference> {
        FilterInvocation deepCheck(Boolean deepCheck);
        FilterInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.PolicyExcludeList> {
    }

    interface Get0Invocation extends Invocable<com.vmware.nsx_global_policy.model.PolicyExcludeList> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.PolicyExcludeList> {
    }
}
