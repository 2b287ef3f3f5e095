package com.vmware.nsx_policy.infra.route_controllers.bgp;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Neighbors extends Service, NeighborsTypes, CompletionStageService {

    /**
     * Both ids are needed by every operation except list, which takes only the router controller
     * id.
     */
    DeleteInvocation delete(String routerControllerId, String neighborId);

    GetInvocation get(String routerControllerId, String neighborId);

    ListInvocation list(String routerControllerId);

    /**
     * Patch completes with no value, while update returns a config; use update when the stored
     * result is needed.
     */
    PatchInvocation patch(String routerControllerId, String neighborId, com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig);

    UpdateInvocation update(String routerControllerId, String neighborId, com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig> {
    }

    /**
     * Each setter returns the same invocation, so options chain before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfigListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig> {
    }
}
