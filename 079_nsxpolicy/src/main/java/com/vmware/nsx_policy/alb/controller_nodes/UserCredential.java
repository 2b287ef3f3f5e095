package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface UserCredential extends Service, UserCredentialTypes, CompletionStageService {

    /**
     * Only builds the call; nothing is sent until the returned invocation is invoked.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.ALBControllerUserCredential userCredInfo);

    /**
     * Takes the same credential structure as create, plus the optional running_config.
     */
    UpdateInvocation update(com.vmware.nsx_policy.model.ALBControllerUserCredential userCredInfo);

    /**
     * Both username and credential type are required; a clustering id is optional.
     */
    DeleteInvocation delete(String username, String userCredentialType);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerUserCredentialResponse> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerUserCredentialResponse> {
        /**
         * Optional; added to the input only when called.
         */
        UpdateInvocation runningConfig(Boolean runningConfig);
    }

    /**
     * The result is Void, so the future signals only completion or an error.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation clusteringId(String clusteringId);
    }
}
