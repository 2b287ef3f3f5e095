package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

import com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``Status`` interface provides methods to get the current status of
 * the inter-site forwarder. The current status includes states of the
 * BGP neighbors on the service routers be configured as forwarding the
 * traffic through the interface of the segment or segments.
 */
public interface Status extends Service, CompletionStageService,StatusTypes{

    /**
     * Builder returned by get. Each setter adds one optional query field and returns the same
     * builder, so calls can be chained; nothing is sent until invoke. The two required path
     * identifiers, tier1Id and segmentId, are supplied to get and have no setters. The result type
     * is SegmentCrossSiteTrafficStats, the same model returned by the Statistics service, even
     * though this service is named Status. The accepted values for bgpNeighborType, source and
     * statsType are the GET_ constants in StatusTypes, but the setters accept any string and check
     * nothing. When source is GET_SOURCE_REALTIME, edgePath is needed; with GET_SOURCE_CACHED it
     * is ignored. The parameter names mirror the input fields declared in StatusDefinitions, so
     * adding a setter here also needs a matching field and request parameter there. Every setter
     * and get itself are marked deprecated, so any caller of this interface gets compiler
     * warnings. The listed errors are reported through the future returned by invoke, not thrown
     * by get.
     */
    public static interface GetInvocation extends Invocable<SegmentCrossSiteTrafficStats> {
        /**
         * Specifies the Border Gateway Protocol (BGP) neighbor type. Allowed values
         * are ``USER`` for user (Tenant) BGP neighbors (or externall BGP peers) and
         * ``INTER_SR`` for inter-Service Router (SR) BGP neighbors.
         *
         * @param bgpNeighborType none
         * @return this builder instance
         */
        @Deprecated GetInvocation bgpNeighborType(String bgpNeighborType);
        /**
         * Cursor used for pagination. The offset indicator for fetching the next set
         * of records. This is supplied in the response of the previous pagination
         * request.
         *
         * @param cursor none
         * @return this builder instance
         */
        @Deprecated GetInvocation cursor(String cursor);
        /**
         * Policy path of the edge cluster resource to which the segment is attached
         * or is forwarding the traffic. This is mandatory to get realtime
         * statistics. This parameter is ignored for cached statistics.
         *
         * @param edgePath none
         * @return this builder instance
         */
        @Deprecated GetInvocation edgePath(String edgePath);
        /**
         * Policy path to enforcement point where the edge cluster resource is located.
         * If not specified, then default enforcement point is /infra/sites/default/
         * enforcement-points/default.
         *
         * @param enforcementPointPath none
         * @return this builder instance
         */
        @Deprecated GetInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Option to include system owned inter-site forwarders which are to
         * be deleted.
         * (Default: false)
         *
         * @param includeMarkForDeleteObjects none
         * @return this builder instance
         */
        @Deprecated GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Comma separated list of fields that should be included in query result. By
         * default all fields are included (optional)
         *
         * @param includedFields none
         * @return this builder instance
         */
        @Deprecated GetInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page. By default snapshots for
         * all the inter_site_forwarder of the segment are returned.
         *
         * @param pageSize none
         * @return this builder instance
         */
        @Deprecated GetInvocation pageSize(Long pageSize);
        /**
         * Boolean value to indicate the order of sorting request. Supports only "true"
         * and "false".
         *
         * @param sortAscending none
         * @return this builder instance
         */
        @Deprecated GetInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy none
         * @return this builder instance
         */
        @Deprecated GetInvocation sortBy(String sortBy);
        /**
         * Source of stats. The default value for statistics source is ``cached``.
         *
         * @param source none
         * @return this builder instance
         */
        @Deprecated GetInvocation source(String source);
        /**
         * To set what type of statistics to retrieve. The only valid value is
         * DATAPATH_STATS
         *
         * @param statsType none
         * @return this builder instance
         */
        @Deprecated GetInvocation statsType(String statsType);
        /**
         * Policy path of the transport node on the particular Service Router (SR) of
         * a Tier-1 whose inter-site forwarding statistics are to be queried. If the
         * Tier-1 gateway is a centralized gateway, the inter-site forwarding statistics
         * are fetched from the SR associated with this transport node. If transport_node_id
         * is not provided, first transport node which is allocated for inter site communication
         * will be used for fetching the statistics in case of Tier-1 stateful gateway.
         * This parameter is ignored in case of Tier-0 gateway and stateless Tier-1.
         * Note: For stateful a Tier-1 gateway, there are two transport nodes for inter
         * site communication. You don't need to pass transport_node_id if you want to
         * query the segment statistics of a stateful gateway. You need to pass transport_node_id
         * only if you want to filter the response based on particular transport_node_id.
         *
         * @param transportNodeId none
         * @return this builder instance
         */
        @Deprecated GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * Returns status of the inter-site forwarders of a segment of a Tier-1 gateway.
     * Ex.
     * /policy/api/v1/global-infra/tier-1s/tier1_1/segments/seg1/inter-site-forwarder/status
     *     -> returns the InterSiteForwarder status for segment "seg1"
     *
     * @param tier1Id Tier-1 Gateway ID (required)
     * @param segmentId ID of Segment (required)
     * @return invocation builder for the cross-site traffic stats of the segment
     *
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             if the method could not be invoked due to an invalid
     *             invocation request.

     * @throws com.vmware.vapi.std.errors.TimedOut
     *             if the method invocation timed out.

     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             if the request is not properly authenticated or the user
     *             does not have permission to execute the request.

     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             if the implementation of the method is not available.

     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             if the request requires a server side operation which
     *             failed.

     * @throws com.vmware.vapi.std.errors.NotFound
     *             if the operation did not find the requested object(s).

     */
    @Deprecated GetInvocation get(String tier1Id,
                      String segmentId);}
