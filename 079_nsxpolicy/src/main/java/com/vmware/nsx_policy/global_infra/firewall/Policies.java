package com.vmware.nsx_policy.global_infra.firewall;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The policies service of the global infra firewall, which provides
 * access to methods to invoke operations that do not target any resource
 * instances.
 */
public interface Policies
    extends Service,
            PoliciesTypes,
            CompletionStageService {

    /**
     * Start building an invocation of the list operation.
     *
     * @param scope the scope of the resources to list
     * @return invocation builder for the list operation
     */
    ListInvocation list(String scope);

    /**
     * Builder for an invocation of the
     * {@link com.vmware.nsx_policy.global_infra.firewall.Policies#list list}
     * operation.
     */
    interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {
        /**
         * Specify the 
         * {@link com.vmware.nsx_policy.global_infra.firewall.Policies#list
         *   list} method parameter.
         * @param enforcementPointPath
         *   Optional enforcement point path used to filter the list of
         *   resources returned.
         * @return this invocation
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Specify the 
         * {@link com.vmware.nsx_policy.global_infra.firewall.Policies#list
         *   list} method parameter.
         * @param parentPath
         *   Optional parent path used to filter the list of resources returned.
         * @return this invocation
         */
        ListInvocation parentPath(String parentPath);

    }

}
