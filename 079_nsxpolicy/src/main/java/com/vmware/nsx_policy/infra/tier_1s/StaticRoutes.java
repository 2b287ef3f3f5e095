package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface StaticRoutes extends Service, StaticRoutesTypes, CompletionStageService {

    /**
     * Each method returns an invocation; the call is made only when that invocation is invoked.
     */
    DeleteInvocation delete(String tier1Id, String routeId);

    GetInvocation get(String tier1Id, String routeId);

    ListInvocation list(String tier1Id);

    /**
     * Patch and update take the same arguments, but only update returns the resulting
     * StaticRoutes.
     */
    PatchInvocation patch(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes);

    UpdateInvocation update(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> {
    }

    /**
     * Optional settings chain; each maps to an OptionalType field of the list input structure.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutesListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> {
    }
}
