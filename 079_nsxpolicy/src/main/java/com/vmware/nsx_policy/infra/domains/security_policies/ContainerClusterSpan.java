package com.vmware.nsx_policy.infra.domains.security_policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ContainerClusterSpan extends Service, ContainerClusterSpanTypes, CompletionStageService {

    /**
     * Delete and get name the third id antreaCluster1, while patch and update call it
     * containerClusterId.
     */
    DeleteInvocation delete(String domainId, String securityPolicyId, String antreaCluster1);

    GetInvocation get(String domainId, String securityPolicyId, String antreaCluster1);

    ListInvocation list(String domainId, String securityPolicyId);

    /**
     * Patch and update both send the whole SecurityPolicyContainerCluster struct as the body.
     */
    PatchInvocation patch(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster);

    UpdateInvocation update(String domainId, String securityPolicyId, String containerClusterId, com.vmware.nsx_policy.model.SecurityPolicyContainerCluster securityPolicyContainerCluster);

    /**
     * Delete and patch yield Void. Update returns the container cluster struct.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> {
    }

    /**
     * List offers paging and sorting but no enforcement point filter.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SecurityPolicyContainerClusterListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SecurityPolicyContainerCluster> {
    }
}
