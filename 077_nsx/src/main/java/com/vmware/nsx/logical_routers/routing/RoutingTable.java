package com.vmware.nsx.logical_routers.routing;

import com.vmware.nsx.model.LogicalRouterRouteTable;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * 
 * 
 * @see RoutingTableStub
 */
public interface RoutingTable extends Service , RoutingTableTypes, CompletionStageService {

    /**
     * Retrieves the routing table for the logical router, selecting routing
     * table entries based on the following criteria: (1) Prefix Matches (2)
     * Route source (3) Next Hop -> {@link com.vmware.nsx.model.LogicalRouterRouteTable}
     *
     * @param logicalRouterId Identifier for logical router whose routing table
     *     is retrieved
     * @return ListInvocation
     */
    @Deprecated
    ListInvocation list(String logicalRouterId);

    /**
     * Builder for one routing-table list request. Every setter returns the same invocation so
     * calls chain, and the result is a LogicalRouterRouteTable. The logicalRouterId given to
     * list() is the only required value; every option here is optional. Each option maps to a
     * query parameter with the same snake_case name in RoutingTableDefinitions. Use the
     * RoutingTableTypes constants: routeSource takes upper-case names such as "BGP", source takes
     * lower-case "realtime" or "cached", and vrfTable takes "DEFAULT" or "INTER_SR". Compared with
     * RouteTableStub's list, this builder adds networkPrefix, routeSource and vrfTable. Like
     * list(), every method here is deprecated.
     */
    public interface ListInvocation extends Invocable<LogicalRouterRouteTable> {
        /**
         * Field set to indicate whether to list results forward or backward.
         *
         * @param cursor cursor
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Field set to indicate whereby each entry, which fields to includes in
         * the result.
         *
         * @param includedFields Comma separated list of fields that should be
         *     included in query result (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Field set to match the routes specified by the prefix.
         *
         * @param networkPrefix Field set to filter the display based on the
         *     prefix passed in (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation networkPrefix(String networkPrefix);

        /**
         * Field set to restrict the number of entries, per page.
         *
         * @param pageSize pageSize
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * Field set to match the routes learned by the specified source in the
         * edges routing table(s).
         *
         * @param routeSource Field set to filter the display based on the route
         *     source passed in (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation routeSource(String routeSource);

        /**
         * Indicate whether to sort entries in ascending order.
         *
         * @param sortAscending sortAscending
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set to indicate the field which drives to the list order.
         *
         * @param sortBy sortBy
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);

        /**
         * Source of the routing table to be displayed
         *
         * @param source One of the two possible values of the routing table -
         *     REALTIME: routing table from the running instance of SR - CACHED:
         *     routing table in the management plane (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation source(String source);

        /**
         * Field set to restrict the search for the specified transport node id
         *
         * @param transportNodeId transportNodeId
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation transportNodeId(String transportNodeId);

        /**
         * Field set to filter display based on the VRF table name passed in
         *
         * @param vrfTable Field set to filter display based on the VRF table name passed in
         *     (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation vrfTable(String vrfTable);
    }
}
