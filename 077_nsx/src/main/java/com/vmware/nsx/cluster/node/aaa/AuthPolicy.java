/*
 * Declares the client calls on one cluster node's authentication policy: a read, three reset
 * actions and an update. Every method takes the node id and returns an invocation object typed
 * with AuthenticationPolicyProperties as its result, so the resets also hand back policy
 * properties rather than nothing.
 */
package com.vmware.nsx.cluster.node.aaa;

import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AuthPolicy extends com.vmware.vapi.bindings.Service, com.vmware.nsx.cluster.node.aaa.AuthPolicyTypes, CompletionStageService {

        public GetInvocation get(String clusterNodeId);

        public ResetAllInvocation resetAll(String clusterNodeId);

        public ResetAuthPoliciesInvocation resetAuthPolicies(String clusterNodeId);

        public ResetPwdComplexityInvocation resetPwdComplexity(String clusterNodeId);

        /**
         * Only update carries a payload, the properties object sent along with the node id.
         */
        public UpdateInvocation update(String clusterNodeId,com.vmware.nsx.model.AuthenticationPolicyProperties authenticationPolicyProperties);

        public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
        }

        public interface ResetAllInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
        }

        public interface ResetAuthPoliciesInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
        }

        public interface ResetPwdComplexityInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
        }

        public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
        }

}
