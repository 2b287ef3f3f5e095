/*
 * Declares the client contract for reading statistics of one interface group under a Tier-1 locale
 * service: get takes the three path identifiers and returns a builder whose setters add optional
 * query values before it is invoked.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups;

import com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Resource contains the operations to get various types of statistics of an Interface Group on an Edge
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Each setter returns a GetInvocation so calls can be chained, and invoking it yields
     * PolicyInterfaceGroupStatistics.
     */
    public interface GetInvocation extends Invocable<PolicyInterfaceGroupStatistics>{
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

    /**
     * All three identifiers are required because they fill the request path; the optional values
     * go through the returned invocation.
     */
    GetInvocation get(String tier1Id, String localeServiceId, String interfaceGroupId);
}
