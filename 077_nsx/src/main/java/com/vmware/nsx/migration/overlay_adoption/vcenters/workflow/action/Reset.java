package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

import com.vmware.nsx.model.WorkflowRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Resets pre-migration for a specified vCenter Server. The actual reset
 * procedure will wait for the currently running step to be finished and it
 * will leave some resources behind as resiual garbage without any guarantee
 * that these resources will be deleted. However, you can start pre-migration
 * again by invoking start-action. Note the following restrictions
 * <ul>
 * <li>Reset action is not allowed on an existing failed pre-migration workflow.
 * such a workflow might fail either due to a failure of the pre-migration
 * procedure or because it is on hold due to a failure of sub-procedures
 * prerequisites.</li>
 * </ul>
 * .
 */
 
public interface Reset extends Service, ResetTypes, CompletionStageService {
 

    /**
     * Resets pre-migration to NSX-T Data Center for a vCenter Server that is
     * already discovered and registered as a compute manager in NSX-T Data
     * Center. This operation also should reset performed changes made by
     * pre-migration to the vCenter Server such as ESX Agent Manager agencies and
     * VIB services.
     *
     * @param vcenterId Compute manager id of the vCenter Server
     * @param workflowRequestParameters Workflow request parameters
     * @return The invocation which performs the call
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *          if there is already a healthy pre-migration/migration workflow
     *          for the specified vCenter Server.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *          If service is unable to start any sub-procedures before timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *          if the calling user does not have privileges
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *          if the overlay adoption service is currently unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *          if the request could not be processed on the server
     * @throws com.vmware.vapi.std.errors.NotFound 
     *          if the specified vCenter Server is not currently discovered and
     *          registered as a compute manager.
     */
    CreateInvocation create(String vcenterId,
            WorkflowRequestParameters workflowRequestParameters
    );

    /**
     * Returns no value on success; failures arrive as one of the errors listed on create.
     */
    public interface CreateInvocation extends Invocable<Void> { }
}
