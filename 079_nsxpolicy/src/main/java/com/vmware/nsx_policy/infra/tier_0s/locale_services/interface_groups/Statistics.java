package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

import com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * get takes the three required path ids and returns a builder. Optional query parameters are
 * chained onto it before invoke is called.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Gets statistics for the interface group of a tier-0 gateway.
     *
     * @param tier0Id Tier-0 id (required)
     * @param localeServiceId Locale-service id (required)
     * @param interfaceGroupId Interface Group id (required)
     * @return com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics
     */
    public GetInvocation get(
        String tier0Id,
        String localeServiceId,
        String interfaceGroupId);


    /**
     * Builder for the optional parameters of a get invocation.
     */
    public interface GetInvocation extends Invocable<PolicyInterfaceGroupStatistics> {

        /**
         * Each setter returns the same invocation so calls chain. Values for bgpNeighborType,
         * source and statsType are the constants in StatisticsTypes, passed exactly as spelled.
         */
        GetInvocation bgpNeighborType( java.lang.String bgpNeighborType);

        GetInvocation cursor( java.lang.String cursor);

        GetInvocation edgePath( java.lang.String edgePath);

        GetInvocation enforcementPointPath( java.lang.String enforcementPointPath);

        GetInvocation includeMarkForDeleteObjects( java.lang.Boolean includeMarkForDeleteObjects);

        GetInvocation includedFields( java.lang.String includedFields);

        GetInvocation pageSize( java.lang.Long pageSize);

        GetInvocation sortAscending( java.lang.Boolean sortAscending);

        GetInvocation sortBy( java.lang.String sortBy);

        GetInvocation source( java.lang.String source);

        GetInvocation statsType( java.lang.String statsType);

        GetInvocation transportNodeId( java.lang.String transportNodeId);
    }

}
