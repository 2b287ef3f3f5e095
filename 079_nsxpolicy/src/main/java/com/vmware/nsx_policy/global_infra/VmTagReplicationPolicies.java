package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.VMTagReplicationPolicy;
import com.vmware.nsx_policy.model.VMTagReplicationPolicyListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage VM tag replication policies.
 */
public interface VmTagReplicationPolicies extends Service, VmTagReplicationPoliciesTypes, CompletionStageService {

    /**
     * Read a VM tag replication policy.
     *
     * @param id VM tag replication policy ID (required)
     * @return VM tag replication policy.
     */
    GetInvocation get(String id);

    /**
     * List all VM tag replication policies.
     *
     * @return List of VM tag replication policies.
     */
    ListInvocation list();

    /**
     * Get takes no optional parameters; the id passed to get is its only input.
     */
    interface GetInvocation extends Invocable<VMTagReplicationPolicy> { }

    /**
     * Chainable optional query parameters for list. Unlike the interface group association list,
     * there is no required argument and no enforcementPointPath.
     */
    interface ListInvocation extends Invocable<VMTagReplicationPolicyListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
