package com.vmware.nsx.trust_management.oidc_uris.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RemoveWs1bOidcEndpoint extends Service, RemoveWs1bOidcEndpointTypes, CompletionStageService {

    /**
     * The request is carried as the required field "ws1b_oidc_endpoint_removal_request" of the
     * input structure.
     */
    CreateInvocation create(com.vmware.nsx.model.Ws1bOidcEndpointRemovalRequest ws1b_oidc_endpoint_removal_request);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.Ws1bOidcEndpointRemovalResponse> {
    }
}
