package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Neighbors extends Service, NeighborsTypes, CompletionStageService {

    /**
     * List is scoped by the tier-0 and locale service ids only, with three optional filters.
     */
    ListInvocation list(String tier0Id, String localeServiceId);

    /**
     * Get is addressed by interfaceId, delete and patch by id, and update by displayName. Each
     * parameter is sent under its own matching field name.
     */
    GetInvocation get(String tier0Id, String localeServiceId, String interfaceId);

    DeleteInvocation delete(String tier0Id, String localeServiceId, String id);

    /**
     * Update returns the neighbor config, while patch returns nothing. Delete, update and patch
     * all accept override.
     */
    UpdateInvocation update(String tier0Id, String localeServiceId, String displayName, com.vmware.nsx_policy.model.BgpNeighborConfig newRecord);

    PatchInvocation patch(String tier0Id, String localeServiceId, String id, com.vmware.nsx_policy.model.BgpNeighborConfig newRecord);

    /**
     * Filters are optional and chainable; an unset filter is not sent.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.BgpNeighborConfigListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation sortAscending(Boolean sortAscending);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.BgpNeighborConfig> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.BgpNeighborConfig> {
        UpdateInvocation override(Boolean override);
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }
}
