package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface InterfaceGroups extends Service, InterfaceGroupsTypes, CompletionStageService {

    /**
     * One group is addressed by tier0Id, localeServiceId and labelId together. List takes only the
     * first two.
     */
    DeleteInvocation delete(String tier0Id, String localeServiceId, String labelId);

    GetInvocation get(String tier0Id, String localeServiceId, String labelId);

    ListInvocation list(String tier0Id, String localeServiceId);

    PatchInvocation patch(String tier0Id, String localeServiceId, String labelId, com.vmware.nsx_policy.model.Tier0InterfaceGroup tier0InterfaceGroup);

    UpdateInvocation update(String tier0Id, String localeServiceId, String labelId, com.vmware.nsx_policy.model.Tier0InterfaceGroup tier0InterfaceGroup);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0InterfaceGroup> {
    }

    /**
     * Every list filter is optional and is sent only if its setter is called. Setters return the
     * invocation so they can be chained.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0InterfaceGroupListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Page size is a Long here; the input structure declares it as an integer type.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch returns nothing, while update returns the stored group. No operation in this service
     * takes override.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0InterfaceGroup> {
    }
}
