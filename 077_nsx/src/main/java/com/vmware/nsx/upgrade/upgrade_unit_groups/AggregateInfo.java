package com.vmware.nsx.upgrade.upgrade_unit_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.upgrade.upgrade_unit_groups.aggregate_info" service: each operation gives an invocation that sends the call when invoked.
 */
public interface AggregateInfo extends Service, AggregateInfoTypes, CompletionStageService {

    ListInvocation list();

    interface ListInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitGroupAggregateInfoListResult> {
        ListInvocation componentType(String componentType);
        ListInvocation sync(Boolean sync);
    }
}
