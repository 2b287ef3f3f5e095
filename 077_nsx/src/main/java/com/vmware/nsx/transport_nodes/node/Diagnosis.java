package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.EdgeDiagnosis;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Provides diagnosis for Edge.
 */
public interface Diagnosis extends Service, DiagnosisTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Completes with EdgeDiagnosis. Calling get only builds the invocation; invoke sends it.
     */
    public static interface GetInvocation 
        extends Invocable<EdgeDiagnosis> {}

    /**
     * Executes diagnosis for Edge.
     * @param transportNodeId Transport id for the node. (required)
     * @throws InvalidRequest Bad Request, Precondition Failed
     * @throws Unauthorized User doesn&#39;t have correct privileges.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Object cannot be found.
     */
    public GetInvocation get(String transportNodeId);
}
