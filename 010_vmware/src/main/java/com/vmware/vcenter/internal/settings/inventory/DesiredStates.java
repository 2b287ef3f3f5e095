package com.vmware.vcenter.internal.settings.inventory;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``com.vmware.vcenter.internal.settings.inventory.desired_states``
 * service exposes the desired state inventory information.
 */


public interface DesiredStates extends Service, DesiredStatesTypes, CompletionStageService {
    /**
     * The result type is the Info structure of this package, so a caller's invocation yields a
     * future of that Info.
     */
    interface GetInvocation extends Invocable<com.vmware.vcenter.internal.settings.inventory.DesiredStatesTypes.Info> {}

    /**
     * List the system inventory available from desired-states.
     */
    public GetInvocation get();


}
