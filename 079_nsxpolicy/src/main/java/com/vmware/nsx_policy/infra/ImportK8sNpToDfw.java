package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ImportK8sNpToDfw extends Service, ImportK8sNpToDfwTypes, CompletionStageService {

    /**
     * The import request is required. How errors are handled is optional and set with onError
     * before invoking.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.NetworkPolicyImportRequest networkPolicyImportRequest);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.NetworkPolicyImportResponse> {
        CreateInvocation onError(String onError);
    }
}
