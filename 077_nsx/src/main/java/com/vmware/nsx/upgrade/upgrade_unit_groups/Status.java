package com.vmware.nsx.upgrade.upgrade_unit_groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * The group id is required and set at creation. The error filter is optional and set through
     * its setter.
     */
    ListInvocation list(String groupId);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.UpgradeUnitStatusListResult> {
        /**
         * A boxed Boolean, matching the optional boolean field of the input.
         */
        ListInvocation hasErrors(Boolean hasErrors);
    }
}
