package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow;

import com.vmware.nsx.model.Workflow;
import com.vmware.nsx.model.WorkflowRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Search service for the Overlay-Adoption workflows of a vCenter.
 * 
 * API prefix: /api/v1
 */
public interface Search extends Service, SearchTypes, CompletionStageService {

    /**
     * Finds the list of the Workflow instances for Overlay-Adoption Management.
     * 
     * @param vcenterId Object ID of the managed vCenter.
     * @param workflowRequestParameters Parameters selecting the workflows to find.
     */
    public CreateInvocation create(String vcenterId, WorkflowRequestParameters workflowRequestParameters);


    /**
     * The interface <tt>CreateInvocation</tt> includes a <tt>Invocable</tt> variant for each
     * supported method of the remote interface.
     */
    public static interface CreateInvocation extends
            Invocable<Workflow> {
    }

}
