package com.vmware.nsx_policy.infra.route_controllers.interfaces;

import com.vmware.nsx_policy.model.RouteControllerInterfaceStatistics;
import com.vmware.vapi.bindings.Invocable;

/**
 * Contains APIs to retrieve different Statistics
 */
public interface Statistics extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.route_controllers.interfaces.StatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get statistics of the specified route-controller interface.
     * Optional query parameters are set on the returned invocation.
     * 
     * @param routeControllerId Route controller id
     * @param interfaceId Route controller interface id
     * @return invocation producing a
     * com.vmware.nsx_policy.model.RouteControllerInterfaceStatistics
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(String routeControllerId,
                             String interfaceId);


    /**
     * Builder for optional query parameters; each setter returns the same invocation, so calls can
     * be chained before invoke.
     */
    public interface GetInvocation extends Invocable<RouteControllerInterfaceStatistics> {
        /**
         * GET_BGP_NEIGHBOR_TYPE_USER in StatisticsTypes is a listed value for this parameter.
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType);
        public GetInvocation cursor(String cursor);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public GetInvocation includedFields(String includedFields);
        /**
         * Boxed Long so the parameter can be left unset; it maps to the integer field page_size in
         * the input definition.
         */
        public GetInvocation pageSize(Long pageSize);
        public GetInvocation sortAscending(Boolean sortAscending);
        public GetInvocation sortBy(String sortBy);
        /**
         * GET_STATS_TYPE_STATS in StatisticsTypes is a listed value for this parameter.
         */
        public GetInvocation statsType(String statsType);
        public GetInvocation transportNodeId(String transportNodeId);
        public GetInvocation virtualNetworkAppliancePath(String virtualNetworkAppliancePath);
    }

}
