/*
 * Declares the client contract for one create operation: the caller supplies org, project and
 * import request, may chain onError, then invokes.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;

public interface ImportK8sNpToDfw extends com.vmware.vapi.bindings.Service , ImportK8sNpToDfwTypes , com.vmware.vapi.internal.bindings.CompletionStageService {
    
    public interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.NetworkPolicyImportResponse> {
        /**
         * Allowed values appear in ImportK8sNpToDfwTypes as CREATE_ON_ERROR_ABORT and
         * CREATE_ON_ERROR_CONTINUE.
         */
        public CreateInvocation onError(String onError);
    }
    
    public CreateInvocation create(String orgId, String projectId, com.vmware.nsx_policy.model.NetworkPolicyImportRequest networkPolicyImportRequest);
    
}
