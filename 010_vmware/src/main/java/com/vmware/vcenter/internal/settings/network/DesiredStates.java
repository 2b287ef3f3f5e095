package com.vmware.vcenter.internal.settings.network;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``com.vmware.vcenter.internal.settings.network.desired_states`` service
 * exposes the network inventory information.
 */


public interface DesiredStates extends Service, DesiredStatesTypes, CompletionStageService {
    /**
     * The result type is the Info structure of the network package, not the inventory one.
     */
    interface GetInvocation extends Invocable<com.vmware.vcenter.internal.settings.network.DesiredStatesTypes.Info> {}

    /**
     * List the system inventory available from desired-states.
     */
    public GetInvocation get();


}
