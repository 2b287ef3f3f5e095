package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

import com.vmware.nsx_policy.model.PolicyInterfaceStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-0 Interface Statistics
 */


public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Returns tier-0 interface statistics.
     *
     * @param orgId Organization ID
     *              (required)
     * @param projectId Project ID
     *              (required)
     * @param tier1Id Tier-1 ID
     *              (required)
     * @return The invocation-builder used to specify other invocation parameters and to
     * invoke the method.
     */
    public GetInvocation get(
            String orgId, 
            String projectId, 
            String tier1Id
    );

    /**
     * Builder returned by get(). Each setter sets one optional query parameter and returns this
     * builder for chaining. This builder takes transportNodeId, where the ARP table builder takes
     * hostTransportNodePath. It also adds source, statsType, bgpNeighborType and
     * includeMarkForDeleteObjects. The three path ids are fixed by get().
     */
    public interface GetInvocation extends Invocable<PolicyInterfaceStatistics>{
        /**
         * Specify the BGP neighbor type.
         */
        GetInvocation bgpNeighborType(String bgpNeighborType);

        /**
         * Cursor to be used for getting the next page of records.
         */
        GetInvocation cursor(String cursor);

        /**
         * Policy path to a specific Edge Node where filter is to be applied.
         */
        GetInvocation edgePath(String edgePath);

        /**
         * Policy path to a specific enforcement point where filter is to be applied.
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Flag to indicate whether mark for delete objects should be included
         */
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         */
        GetInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * Flag to indicate whether to sort results in ascending order
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which results are to be sorted
         */
        GetInvocation sortBy(String sortBy);

        /**
         * Source from which to retrieve the metrics.
         */
        GetInvocation source(String source);

        /**
         * Type of statistics to retrieve.
         */
        GetInvocation statsType(String statsType);

        /**
         * Transport node where filter is to be applied.
         */
        GetInvocation transportNodeId(String transportNodeId);
    }
}
