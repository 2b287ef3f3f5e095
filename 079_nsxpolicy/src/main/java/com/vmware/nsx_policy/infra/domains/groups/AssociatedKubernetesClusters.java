/*
 * Declares the client contract for reading which Kubernetes clusters are associated with one
 * policy group in a domain. The list method fixes the two ids, and the returned invocation
 * collects optional paging and sorting settings before it is invoked.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.PolicyGroupAssociatedKubernetesClusterListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AssociatedKubernetesClusters extends Service, AssociatedKubernetesClustersTypes, CompletionStageService {
    /**
     * Each setter returns the same invocation, so options can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<PolicyGroupAssociatedKubernetesClusterListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    public AssociatedKubernetesClusters.ListInvocation list(String domainId, String groupId);
}
