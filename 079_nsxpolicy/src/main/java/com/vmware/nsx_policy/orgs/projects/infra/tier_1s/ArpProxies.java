package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ArpProxies extends Service, ArpProxiesTypes, CompletionStageService {

    /**
     * List is the only operation of this service. It needs the org, project and tier-1 ids.
     */
    ListInvocation list(String orgId, String projectId, String tier1Id);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyArpProxyTableListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        /**
         * enforcementPointPath, source and transportNodeId are options that L2vpnServices' list
         * lacks, and this list has no includeMarkForDeleteObjects. Every setter returns the
         * invocation for chaining.
         */
        ListInvocation source(String source);
        ListInvocation transportNodeId(String transportNodeId);
    }
}
