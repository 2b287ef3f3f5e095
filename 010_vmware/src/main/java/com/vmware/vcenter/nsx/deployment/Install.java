package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.nsx.deployment.install}, as its stub implements them.
 */
public interface Install extends Service, InstallTypes, CompletionStageService {
    GetInvocation get();
    /**
     * Only start takes an argument. Its spec travels as the single "spec" field of the start input
     * structure in InstallDefinitions.
     */
    StartInvocation start(InstallTypes.InstallSpec spec);
    UninstallInvocation uninstall();
    CancelInvocation cancel();

    interface CancelInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<InstallTypes.Info> {
    }

    interface StartInvocation extends Invocable<Void> {
    }

    interface UninstallInvocation extends Invocable<Void> {
    }
}
