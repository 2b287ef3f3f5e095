/*
 * Declares the client contract for listing the Kubernetes gateway members of a policy group.
 * list() takes the domain and group identifiers and returns an invocation. Its chained setters add
 * optional filtering, paging and sorting before it yields a
 * PolicyGroupKubernetesGatewayListResult.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Lists the Kubernetes gateway members of a group.
 */
public interface KubernetesGateways extends Service, KubernetesGatewaysTypes, CompletionStageService {


    /**
     * Only the two required identifiers are supplied here, and the request is sent when the
     * returned invocation is invoked.
     */
    public ListInvocation list(
            java.lang.String domainId, java.lang.String groupId);

    /**
     * Sets the optional parameters of the list call.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyGroupKubernetesGatewayListResult> {
        /**
         * Unlike the IP address and IP group listings, this invocation offers clusterId and has no
         * enforcementPointPath setter.
         */
        public ListInvocation clusterId(java.lang.String clusterId);
        public ListInvocation cursor(java.lang.String cursor);
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(java.lang.String includedFields);
        public ListInvocation pageSize(java.lang.Long pageSize);
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);
        public ListInvocation sortBy(java.lang.String sortBy);
    }
}
