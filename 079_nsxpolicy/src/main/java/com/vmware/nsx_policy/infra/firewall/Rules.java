package com.vmware.nsx_policy.infra.firewall;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A Security Policy contains a set of individual communication rules to be
 * applied to groups of VMs. These groups can be manually defined (e.g. the
 * endpoints of a 3-tier application), or they might be dynamically defined by
 * conditions on a NSGroup. The scope of the application of the policy is also
 * defined by the <code>scope</code> field.
 */
public interface Rules extends Service, RulesTypes, CompletionStageService {

    /**
     * Security rules
     *
     * @param scope the scope to list
     * @return the invocation to configure and run
     */
    public ListInvocation list(String scope);

    /**
     * Optional parameters of {@link Rules#list(String)}
     */
    public static interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {

        /**
         * Path of the enforcement point
         *
         * @param enforcementPointPath (optional)
         * @return this invocation
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Path of the parent
         *
         * @param parentPath (optional)
         * @return this invocation
         */
        public ListInvocation parentPath(String parentPath);

    }

}
