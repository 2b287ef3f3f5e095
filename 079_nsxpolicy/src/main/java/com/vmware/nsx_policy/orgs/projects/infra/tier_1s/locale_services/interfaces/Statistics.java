package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Get takes only the path ids; every filter and paging option is set on the invocation
     * instead.
     */
    GetInvocation get(String orgId, String projectId, String tier1Id, String localeServiceId, String interfaceId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatistics> {
        /**
         * Each option returns a GetInvocation for chaining; options left unset are omitted, as
         * their input fields are optional.
         */
        GetInvocation bgpNeighborType(String bgpNeighborType);
        GetInvocation cursor(String cursor);
        GetInvocation edgePath(String edgePath);
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        GetInvocation includedFields(String includedFields);
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
        GetInvocation source(String source);
        GetInvocation statsType(String statsType);
        GetInvocation transportNodeId(String transportNodeId);
    }
}
