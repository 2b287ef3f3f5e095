package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.vm.hardware}.
 */
public interface Hardware extends Service, HardwareTypes, CompletionStageService {
    /**
     * Each method only builds an invocation. In HardwareStub, nothing is sent until invoke is
     * called on it.
     */
    GetInvocation get(String vm);
    UpdateInvocation update(String vm, HardwareTypes.UpdateSpec spec);
    UpgradeInvocation upgrade(String vm, HardwareTypes.Version version);

    interface GetInvocation extends Invocable<HardwareTypes.Info> {
    }

    /**
     * update and upgrade complete with no value.
     */
    interface UpdateInvocation extends Invocable<Void> {
    }

    interface UpgradeInvocation extends Invocable<Void> {
    }
}
