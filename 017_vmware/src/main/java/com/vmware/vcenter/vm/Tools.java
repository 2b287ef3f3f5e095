/*
 * Declares the tools service for a virtual machine: get yields ToolsTypes.Info, update takes an
 * UpdateSpec and upgrade has a Void result. UpgradeInvocation alone adds commandLineOptions, which
 * returns an UpgradeInvocation so the call can be chained before invoking.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface Tools
    extends Service,
            ToolsTypes,
            com.vmware.vapi.internal.bindings.CompletionStageService {

    GetInvocation get(String Vm);

    UpdateInvocation update(String Vm,
                            UpdateSpec spec);

    UpgradeInvocation upgrade(String Vm);

    interface GetInvocation extends Invocable<ToolsTypes.Info> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }

    interface UpgradeInvocation extends Invocable<Void> {
        public UpgradeInvocation commandLineOptions(String option);
    }
}
