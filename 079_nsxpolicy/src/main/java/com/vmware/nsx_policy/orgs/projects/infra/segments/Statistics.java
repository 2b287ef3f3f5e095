package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the realized statistics of one segment. It has only get, which yields
 * SegmentStatistics. Its optional setters are the same twelve that State.get offers, and they
 * chain the same way. The path ids orgId, projectId and segmentsId are all required; the optional
 * values are only added on request. Like State, it returns a builder that sends nothing until
 * invoke is called, and the result arrives through a CompletionStageFuture. It extends
 * StatisticsTypes rather than StateTypes, so the value names declared in StateTypes are not
 * inherited here. There is no list operation, so statistics for several segments must be fetched
 * one get at a time.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Realized statistics of a segment
     *
     *
     * <p>This method is an asynchronous operation and returns a
     * {@link CompletionStageFuture} which must be handled by the client.
     * </p>
     *
     * @param orgId the first parameter is required
     * @param projectId the second parameter is required
     * @param segmentsId the third parameter is required
     * @return GetInvocation instance
     */
    GetInvocation get(String orgId, String projectId, String segmentsId);

    /** Nested interface where optional parameters can be set for the get operation */
    public interface GetInvocation extends Invocable<SegmentStatistics> {
        /**
         * Type of BGP neighbors
         *
         * @param bgpNeighborType Type of BGP neighbors (optional)
         * @return this
         */
        GetInvocation bgpNeighborType(String bgpNeighborType);

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result
         * page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         *        current result page) (optional)
         * @return this
         */
        GetInvocation cursor(String cursor);

        /**
         * Path of the edge node
         *
         * @param edgePath Path of the edge node (optional)
         * @return this
         */
        GetInvocation edgePath(String edgePath);

        /**
         * enforcement point path
         *
         * @param enforcementPointPath enforcement point path (optional)
         * @return this
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Include objects marked for deletion with consolidated status
         *
         * @param includeMarkForDeleteObjects Include objects marked for deletion with consolidated
         *        status. (optional)
         * @return this
         */
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included in query
         *        result. (optional)
         * @return this
         */
        GetInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return fewer)
         *
         * @param pageSize Maximum number of results to return in this page (server may return fewer)
         *        (optional)
         * @return this
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * Boolean flag to determine if sort should be ascending or descending
         *
         * @param sortAscending Boolean flag to determine if sort should be ascending or descending
         *        (optional)
         * @return this
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return this
         */
        GetInvocation sortBy(String sortBy);

        /**
         * Data source type: realtime or cached
         *
         * @param source Data source type: realtime or cached. (optional)
         * @return this
         */
        GetInvocation source(String source);

        /**
         * Choose the type of stats to be retrieved
         *
         * @param statsType Choose the type of stats to be retrieved (optional)
         * @return this
         */
        GetInvocation statsType(String statsType);

        /**
         * Transport Node path/id
         *
         * @param transportNodeId Transport Node path/id (optional)
         * @return this
         */
        GetInvocation transportNodeId(String transportNodeId);
    }
}
