package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface User extends Service, UserTypes, CompletionStageService {

    /**
     * Only builds the call; nothing is sent until the returned invocation is invoked.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.ALBControllerUser albControllerUser);

    /**
     * Only the username is required; a clustering id is set on the invocation.
     */
    DeleteInvocation delete(String username);

    /**
     * Takes the same user structure as create; only the operation name differs.
     */
    UpdateInvocation update(com.vmware.nsx_policy.model.ALBControllerUser albControllerUser);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerUser> {
    }

    /**
     * The result is Void, so the future signals only completion or an error.
     */
    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional; added to the input only when called.
         */
        DeleteInvocation clusteringId(String clusteringId);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerUser> {
    }
}
