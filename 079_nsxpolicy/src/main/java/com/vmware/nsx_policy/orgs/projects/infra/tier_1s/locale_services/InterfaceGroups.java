package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface InterfaceGroups extends Service, InterfaceGroupsTypes, CompletionStageService {

    /**
     * The ids name the path from org down to the group, outermost first, in the same order as the
     * fields of the input structs.
     */
    DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId);

    GetInvocation get(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId);

    ListInvocation list(String orgId, String projectId, String tier1Id, String localeServiceId);

    /**
     * Patch and update both take a whole Tier1InterfaceGroup, but patch returns nothing and update
     * returns a Tier1InterfaceGroup.
     */
    PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, com.vmware.nsx_policy.model.Tier1InterfaceGroup tier1InterfaceGroup);

    UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServiceId, String groupId, com.vmware.nsx_policy.model.Tier1InterfaceGroup tier1InterfaceGroup);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1InterfaceGroup> {
    }

    /**
     * Options set here go out with the list call; any left unset are omitted, since their input
     * fields are optional.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1InterfaceGroupListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1InterfaceGroup> {
    }
}
