package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read state of a Dynamic Runbook instance.
 * 
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Get state.
     * 
     * @param instanceId Unique identifier assigned to a Dynamic Runbook instance (required)
     * @return invocation for the get call
     */
    public State.GetInvocation get(String instanceId);

    /**
     * Invocation for method get.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbookInstanceState> {

    }

}
