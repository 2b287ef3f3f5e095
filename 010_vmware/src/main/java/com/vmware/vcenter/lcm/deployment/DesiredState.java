package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for reading and updating the desired state of the vCenter appliance.
 * 
 */
public interface DesiredState extends Service, DesiredStateTypes, CompletionStageService{

    /**
     * Sets a new desired state for the vCenter appliance.
     *
     * @param spec specification of the desired state of the vCenter appliance
     * @see UpdateSpec
     */
    UpdateInvocation update(
            UpdateSpec spec);

    /**
     * Returns the current desired state of the vCenter appliance.
     *
     * @see Info
     */
    GetInvocation get();
    
    /**
     * Completes with no value once the desired state has been set.
     */
    interface UpdateInvocation extends Invocable<Void> {

    }


    /**
     * Yields the current desired state as Info when invoked.
     */
    interface GetInvocation extends Invocable<Info> {

    }

}
