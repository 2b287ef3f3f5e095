package com.vmware.nsx_policy.infra.settings.service_insertion.security;

import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
* This API can be used to manage the list of entities that will not be getting redirected to third party services for security service
* insertion.
*/
public interface ExcludeList extends com.vmware.vapi.bindings.Service,
    ExcludeListTypes, CompletionStageService {

    /**
     * A method definition.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicySIExcludeList>
    {
    }

    /**
     * Method to retrieve policy exclude list.
     */
    public GetInvocation get();


    /**
     * A method definition.
     */
    public interface Get0Invocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicySIExcludeList>
    {
    }

    /**
     * Method to retrieve the system owned policy exclude list.
     */
    public Get0Invocation get0();


    /**
     * A method definition.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void>
    {
    }

    /**
     * Method to update policy exclude list with partial editing of entries e.g.
     * add/modify/delete certain entries from list.
     * 
     * @param PolicySIExcludeList PolicySIExcludeList (required)
     */
    public PatchInvocation patch(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList);


    /**
     * A method definition.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicySIExcludeList>
    {
    }

    /**
     * Method to update policy exclude list.
     * 
     * @param PolicySIExcludeList PolicySIExcludeList (required)
     */
    public UpdateInvocation update(com.vmware.nsx_policy.model.PolicySIExcludeList PolicySIExcludeList);
}
