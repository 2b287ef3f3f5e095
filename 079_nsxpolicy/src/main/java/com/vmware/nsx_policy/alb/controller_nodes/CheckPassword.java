package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CheckPassword extends Service, CheckPasswordTypes, CompletionStageService {

    /**
     * The credential becomes the only input field, "admin_creds", and the call returns no value.
     */
    UpdateInvocation update(com.vmware.nsx_policy.model.ALBControllerAdminCredential adminCreds);

    interface UpdateInvocation extends Invocable<Void> {
    }
}
