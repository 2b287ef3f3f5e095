package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentConfigurationState;
import com.vmware.nsx_policy.model.SegmentConfigurationStateListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the realized state of segments inside one project. get reads one segment and yields
 * a SegmentConfigurationState. list covers every segment of the project and yields a
 * SegmentConfigurationStateListResult. Neither call contacts the server. Each returns an
 * invocation object whose optional setters return the same object, so they chain. Nothing is sent
 * until invoke is called, and the result then arrives through a CompletionStageFuture. list
 * accepts only configuration_state, enforcement_point_path and source; it has no paging or sorting
 * options. get accepts the longer set, including cursor and page_size. Because this interface
 * extends StateTypes, callers and implementations can name the accepted string values directly,
 * for example GET_SOURCE_CACHED or LIST_CONFIGURATION_STATE_FAILED. The string setters accept any
 * text, so use those constants rather than typing literals.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Realized state of a segment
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


    /**
     * Returns the state of the given list of segments
     *
     *
     * <p>The path parameter orgId is required
     *
     * <p>The path parameter projectId is required
     *
     * <p>This method is an asynchronous operation and returns a
     * {@link CompletionStageFuture} which must be handled by the client.
     * </p>
     *
     * @param orgId the first parameter is required
     * @param projectId the second parameter is required
     * @return ListInvocation instance
     */
    ListInvocation list(String orgId, String projectId);

    /** Nested interface where optional parameters can be set for the get operation */
    public interface GetInvocation extends Invocable<SegmentConfigurationState> {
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

    /** Nested interface where optional parameters can be set for the list operation */
    public interface ListInvocation extends Invocable<SegmentConfigurationStateListResult> {
        /**
         * Filter the list by configuration state. For example, pending or success
         *
         * @param configurationState Filter the list by configuration state. For example, pending or
         *        success. (optional)
         * @return this
         */
        ListInvocation configurationState(String configurationState);

        /**
         * Filter the list by enforcement point path
         *
         * @param enforcementPointPath Filter the list by enforcement point path (optional)
         * @return this
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Data source type: realtime or cached
         *
         * @param source Data source type: realtime or cached. (optional)
         * @return this
         */
        ListInvocation source(String source);
    }
}
