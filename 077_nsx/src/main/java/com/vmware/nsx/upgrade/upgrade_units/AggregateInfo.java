package com.vmware.nsx.upgrade.upgrade_units;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.upgrade.upgrade_units.aggregate_info" service: each operation gives an invocation that sends the call when invoked.
 */
public interface AggregateInfo extends Service, AggregateInfoTypes, CompletionStageService {

    ListInvocation list();

    interface ListInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitAggregateInfoListResult> {
        ListInvocation componentType(String componentType);
        ListInvocation groupId(String groupId);
    }
}
