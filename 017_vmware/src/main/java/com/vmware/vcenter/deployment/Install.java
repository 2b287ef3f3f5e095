package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.deployment.install}, as its stub implements them.
 */
public interface Install extends Service, InstallTypes, CompletionStageService {
    /**
     * get returns the InstallSpec and check returns a CheckInfo. start and cancel yield no value.
     */
    GetInvocation get();
    /**
     * check and start both require the spec; their input types do not mark it optional.
     */
    CheckInvocation check(InstallTypes.InstallSpec spec);
    StartInvocation start(InstallTypes.InstallSpec spec);
    CancelInvocation cancel();

    interface CancelInvocation extends Invocable<Void> {
    }

    interface CheckInvocation extends Invocable<CheckInfo> {
    }

    interface GetInvocation extends Invocable<InstallTypes.InstallSpec> {
    }

    interface StartInvocation extends Invocable<Void> {
    }
}
