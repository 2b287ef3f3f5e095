package com.vmware.nsx_policy.infra.settings.firewall.security;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ExcludeList extends Service, ExcludeListTypes, CompletionStageService {

    GetInvocation get();

    /**
     * path is required. deep_check stays unset unless deepCheck is called on the returned
     * invocation.
     */
    FilterInvocation filter(String path);

    UpdateInvocation update(com.vmware.nsx_policy.model.PolicyExcludeList policyExcludeList);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyExcludeList> {
    }

    interface FilterInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyResourceReference> {
        /**
         * The stub returns this same invocation, so the call can be chained before invoke.
         */
        FilterInvocation deepCheck(Boolean deepCheck);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyExcludeList> {
    }
}
