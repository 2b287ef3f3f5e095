package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

import com.vmware.nsx_policy.model.RouteControllerBgpNeighborsStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client for reading the BGP neighbor status of one route controller. list takes the required
 * route controller id, which fills the path segment of the request, and returns a ListInvocation
 * that sends nothing by itself. Each optional filter is set by chaining its setter, which returns
 * the same invocation. Allowed values for bgpNeighborType and statsType are the LIST_ constants in
 * StatusTypes. Paging uses cursor and pageSize, and sorting uses sortBy and sortAscending. The
 * request is sent only when the invocation is invoked.
 */
public interface Status extends Service, com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.StatusTypes, CompletionStageService {

    /**
     * Lists the status of the BGP neighbors of a route controller.
     *
     * @param routeControllerId Route Controller id (required)
     * @return com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Status.ListInvocation
     */
    ListInvocation list(
                        String routeControllerId
    );

    /**
     * @see com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Status#list
     */
    public interface ListInvocation extends Invocable<RouteControllerBgpNeighborsStatusListResult> {

        /**
         * @param cursor Paging cursor.
         * @return this
         */
        ListInvocation cursor( String cursor
        );

        /**
         * @param pageSize Page size.
         * @return this
         */
        ListInvocation pageSize( Long pageSize
        );

        /**
         * @param sortAscending boolean value defining sort order.
         * @return this
         */
        ListInvocation sortAscending( Boolean sortAscending
        );

        /**
         * @param sortBy field by which records are sorted.
         * @return this
         */
        ListInvocation sortBy( String sortBy
        );

        /**
         * @param bgpNeighborType Type of the BGP Neighbor.
         * @return this
         */
        ListInvocation bgpNeighborType( String bgpNeighborType
        );

        /**
         * @param enforcementPointPath This field is used to pass the path to
         * the Enforcement Point.
         * @return this
         */
        ListInvocation enforcementPointPath( String enforcementPointPath
        );

        /**
         * @param includeMarkForDeleteObjects Boolean values set to true to
         * include mark for delete objects in the response
         * @return this
         */
        ListInvocation includeMarkForDeleteObjects( Boolean includeMarkForDeleteObjects
        );

        /**
         * @param includedFields Comma separated list of fields that should be
         * included in query result
         * @return this
         */
        ListInvocation includedFields( String includedFields
        );

        /**
         * @param statsType The type of statistics that need to be retrieved.
         * @return this
         */
        ListInvocation statsType( String statsType
        );

        /**
         * @param transportNodeId Transport Node Id.
         * @return this
         */
        ListInvocation transportNodeId( String transportNodeId
        );

        /**
         * @param virtualNetworkAppliancePath This field is used to pass the
         * path to the Virtual Network Appliance.
         * @return this
         */
        ListInvocation virtualNetworkAppliancePath( String virtualNetworkAppliancePath
        );

    }
}
