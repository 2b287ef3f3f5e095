package com.vmware.nsx.upgrade.upgrade_units;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface AggregateInfo extends Service, AggregateInfoTypes, CompletionStageService {

    /**
     * No argument is required. Both filters are optional and are set through the chained setters
     * before invoke.
     */
    ListInvocation list();

    interface ListInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitAggregateInfoListResult> {
        ListInvocation componentType(String componentType);
        /**
         * Sets the optional group filter; it is left unset unless this is called.
         */
        ListInvocation groupId(String groupId);
    }
}
