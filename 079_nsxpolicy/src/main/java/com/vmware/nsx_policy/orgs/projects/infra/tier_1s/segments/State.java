package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentConfigurationState;
import com.vmware.nsx_policy.model.SegmentConfigurationStateListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Consolidated realized state of the segments of a tier-1 gateway.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * 
     * <p>Path Parameters: <ul><li>{@code org_id} : (required) Organization
     * identifier<li>{@code project_id} : (required) Project ID<li>{@code
     * tier-1-id} : (required) tier-1 ID<li>{@code segments-id} : (required)
     * Segment ID</ul><p>Retrieves Consolidated Realized Status of a Segment
     * 
     * @param orgId Organization identifier
     * @param projectId Project ID
     * @param tier1Id tier-1 ID
     * @param segmentsId Segment ID
     * @return invocation returning a {@link SegmentConfigurationState}
     */
     GetInvocation get(String orgId, String projectId, String tier1Id, String segmentsId);

    /**
     * 
     * <p>Path Parameters: <ul><li>{@code org_id} : (required) Organization
     * identifier<li>{@code project_id} : (required) Project ID<li>{@code
     * tier-1-id} : (required) tier-1 ID</ul><p>Retrieves Consolidated Realized
     * State of Segments.
     * 
     * @param orgId Organization identifier
     * @param projectId Project ID
     * @param tier1Id tier-1 ID
     * @return invocation returning a {@link SegmentConfigurationStateListResult}
     */
     ListInvocation list(String orgId, String projectId, String tier1Id);

    /**
     * This interface extends the <code>Invocable</code> interface with methods to
     * set the optional input parameters.
     */
    interface GetInvocation extends Invocable<SegmentConfigurationState> {
        /**
         * <p>Set the optional input parameter bgpNeighborType
         * @param bgpNeighborType Neighbor to be queried
         */
        GetInvocation bgpNeighborType(String bgpNeighborType);

        /**
         * <p>Set the optional input parameter cursor
         * @param cursor Cursor for paging
         */
        GetInvocation cursor(String cursor);

        /**
         * <p>Set the optional input parameter edgePath
         * @param edgePath Path of edge node/edge cluster on which realization
         *     state is requested
         */
        GetInvocation edgePath(String edgePath);

        /**
         * <p>Set the optional input parameter enforcementPointPath
         * @param enforcementPointPath Path of onsite infrastructure where the
         *     work is being done.
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * <p>Set the optional input parameter includeMarkForDeleteObjects
         * @param includeMarkForDeleteObjects Include objects that are marked for
         *     deletion in results
         */
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * <p>Set the optional input parameter includedFields
         * @param includedFields Comma separated list of fields that should be
         *     included in query result
         */
        GetInvocation includedFields(String includedFields);

        /**
         * <p>Set the optional input parameter pageSize
         * @param pageSize Maximum number of results to return in this page
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * <p>Set the optional input parameter sortAscending
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * <p>Set the optional input parameter sortBy
         * @param sortBy Field by which records are sorted
         */
        GetInvocation sortBy(String sortBy);

        /**
         * <p>Set the optional input parameter source
         * @param source Indicates the source of realized data i.e. realtime or
         *     cached
         */
        GetInvocation source(String source);

        /**
         * <p>Set the optional input parameter statsType
         * @param statsType Datapath please provide DATAPATH_STATS on rest
         *     request header for additional query parameter stats_type
         */
        GetInvocation statsType(String statsType);

        /**
         * <p>Set the optional input parameter transportNodeId
         * @param transportNodeId Transport nodes which has the gateway interface
         *     for the connected tier 0
         */
        GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * This interface extends the <code>Invocable</code> interface with methods to
     * set the optional input parameters.
     */
    interface ListInvocation extends Invocable<SegmentConfigurationStateListResult> {
        /**
         * <p>Set the optional input parameter configurationState
         * @param configurationState Realized state value of the entity
         */
        ListInvocation configurationState(String configurationState);

        /**
         * <p>Set the optional input parameter enforcementPointPath
         * @param enforcementPointPath Path of onsite infrastructure where the
         *     work is being done.
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * <p>Set the optional input parameter source
         * @param source Indicates the source of realized data i.e. realtime or
         *     cached
         */
        ListInvocation source(String source);
    }

}
