package com.vmware.nsx_policy.infra.settings.service_insertion.security;

import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
* This API can be used to manage the configuration for enabling/disabling security service insertion.
*/
public interface Status extends com.vmware.vapi.bindings.Service,
    StatusTypes, CompletionStageService {

    /**
     * A method definition.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicySIStatusConfiguration>
    {
    }

    /**
     * Method to retrieve the Security Service Insertion status.
     */
    public GetInvocation get();


    /**
     * A method definition.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void>
    {
    }

    /**
     * Update the Security Service Insertion status with partial editing. 
     * 
     * @param PolicySIStatusConfiguration PolicySIStatusConfiguration (required)
     */
    public PatchInvocation patch(com.vmware.nsx_policy.model.PolicySIStatusConfiguration PolicySIStatusConfiguration);


    /**
     * A method definition.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicySIStatusConfiguration>
    {
    }

    /**
     * Update the Security Service Insertion status.
     * 
     * @param PolicySIStatusConfiguration PolicySIStatusConfiguration (required)
     */
    public UpdateInvocation update(com.vmware.nsx_policy.model.PolicySIStatusConfiguration PolicySIStatusConfiguration);
}
