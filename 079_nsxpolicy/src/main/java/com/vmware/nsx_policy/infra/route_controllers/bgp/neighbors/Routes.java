/*
 * Declares the client contract for a list operation keyed by a route controller id and a neighbor
 * id. list binds both required ids and returns an invocation that takes optional paging, filtering
 * and sorting values; invoke then yields a RouteControllerBgpNeighborRoutesListResult.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Policy Route Controller BGP neighbor routes list
 */
public interface Routes extends CompletionStageService, Service, RoutesTypes {


    /**
     * Each setter records one optional query value and returns the same invocation, so calls chain
     * in any order before the invoke inherited from Invocable.
     */
    public interface ListInvocation
                extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.RouteControllerBgpNeighborRoutesListResult> {
        ListInvocation count(Long count);


        ListInvocation cursor(String cursor);


        ListInvocation enforcementPointPath(String enforcementPointPath);


        ListInvocation includedFields(String includedFields);


        ListInvocation neighborAddress(String neighborAddress);


        ListInvocation pageSize(Long pageSize);


        ListInvocation sortAscending(Boolean sortAscending);


        ListInvocation sortBy(String sortBy);

    }

    /**
     * List all routes for neighbor
     *
     * @param routeControllerId  (required)
     * @param neighborId  (required)
     * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborRoutesListResult
     */

    public Routes.ListInvocation list(String routeControllerId, String neighborId);


}
