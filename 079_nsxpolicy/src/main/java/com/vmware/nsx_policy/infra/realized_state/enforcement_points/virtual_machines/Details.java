package com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines;

import com.vmware.nsx_policy.model.VirtualMachineDetails;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides runtime information of the virtual machine.
 */
public interface Details extends Service, DetailsTypes, CompletionStageService {

    /**
     * Get the runtime details of a virtual machine.
     *
     * @return invocation to complete the request
     */
    GetInvocation get( // Spec: Details::get
            String enforcementPointName,
            String virtualMachineId);
    /**
     * Invocation obtained from {@link #get(String, String)}.
     */
    public interface GetInvocation extends Invocable<VirtualMachineDetails> {}
}
