package com.vmware.nsx.upgrade;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface UpgradeUnitGroups extends Service, UpgradeUnitGroupsTypes, CompletionStageService {

    /**
     * Values every call needs are taken as arguments here. Optional values are set on the returned
     * invocation.
     */
    AddUpgradeUnitsInvocation addUpgradeUnits(String groupId, com.vmware.nsx.model.UpgradeUnitList upgradeUnitList);

    CreateInvocation create(com.vmware.nsx.model.UpgradeUnitGroup upgradeUnitGroup);

    DeleteInvocation delete(String groupId);

    GetInvocation get(String groupId);

    ListInvocation list();

    ReorderInvocation reorder(String groupId, com.vmware.nsx.model.ReorderRequest reorderRequest);

    UpdateInvocation update(String groupId, com.vmware.nsx.model.UpgradeUnitGroup upgradeUnitGroup);

    interface AddUpgradeUnitsInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitList> {
    }

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitGroup> {
    }

    /**
     * Delete and reorder return no data. Their outputs are VoidType in the definitions.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * summary is the only optional input of get. groupId is fixed by the argument.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitGroup> {
        GetInvocation summary(Boolean summary);
    }

    /**
     * pageSize is a Long to match the IntegerType of page_size. All eight setters map to optional
     * fields.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitGroupListResult> {
        ListInvocation componentType(String componentType);
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation summary(Boolean summary);
        ListInvocation sync(Boolean sync);
    }

    interface ReorderInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitGroup> {
    }
}
