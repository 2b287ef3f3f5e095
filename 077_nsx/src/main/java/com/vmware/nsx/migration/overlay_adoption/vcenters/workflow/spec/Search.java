/*
 * Declares the client for the workflow spec search of one vcenterId. create takes the id and the
 * request parameters and returns an invocation with no optional setters, which yields a generic
 * Structure.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.spec;

import com.vmware.nsx.model.WorkflowRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Search extends Service, SearchTypes, CompletionStageService {

    public CreateInvocation create(
            String vcenterId,
            WorkflowRequestParameters workflowRequestParameters
    );

    public static interface CreateInvocation extends Invocable<Structure> {
    }


}
