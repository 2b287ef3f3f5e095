package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

import com.vmware.nsx.model.WorkflowRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Continues failed pre-migration for a specified vCenter Server. Note the
 * following restrictions
 * <ul>
 * <li>Continue action is allowed only on an existing failed pre-migration
 * workflow. Such a workflow might fail either due to a failure of the
 * pre-migration procedure or because it is on hold due to a failure of
 * sub-procedures prerequisites.</li>
 * </ul>
 * .
 */
 
public interface Continue extends Service, ContinueTypes, CompletionStageService {
 

    /**
     * Continues failed pre-migration  to NSX-T Data Center for a vCenter
     * Server that is already discovered and registered as a compute manager in
     * NSX-T Data Center. .
     *
     * @param vcenterId Compute manager id of the vCenter Server
     * @param workflowRequestParameters Workflow request parameters
     * @return The invocation which performs the call
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *          if there is already a started pre-migration for the specified
     *          vCenter Server.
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
