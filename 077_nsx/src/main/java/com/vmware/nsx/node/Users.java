package com.vmware.nsx.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Users extends Service, UsersTypes, CompletionStageService {

    ActivateInvocation activate(String userid, com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty);

    /**
     * The three create operations take the same properties type and differ only in operation name.
     */
    CreateAuditUserInvocation createAuditUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties);

    CreateServiceUserInvocation createServiceUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties);

    CreateUserInvocation createUser(com.vmware.nsx.model.NodeUserProperties nodeUserProperties);

    DeactivateInvocation deactivate(String userid);

    /**
     * delete, resetOwnPassword and resetPassword return Void, which matches the VoidType outputs
     * in UsersDefinitions.
     */
    DeleteInvocation delete(String userid);

    GetInvocation get(String userid);

    ListInvocation list();

    /**
     * resetOwnPassword takes no user id, unlike resetPassword.
     */
    ResetOwnPasswordInvocation resetOwnPassword(com.vmware.nsx.model.ResetNodeUserOwnPasswordProperties resetNodeUserOwnPasswordProperties);

    ResetPasswordInvocation resetPassword(String userid, com.vmware.nsx.model.NodeUserPasswordProperty nodeUserPasswordProperty);

    UpdateInvocation update(String userid, com.vmware.nsx.model.NodeUserProperties nodeUserProperties);

    interface ActivateInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface CreateAuditUserInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface CreateServiceUserInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface CreateUserInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface DeactivateInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.NodeUserPropertiesListResult> {
        /**
         * Both list parameters are optional in the input structure, so either may be left unset.
         * Each setter returns a ListInvocation so calls can be chained.
         */
        ListInvocation filter(String filter);
        ListInvocation internal(Boolean internal);
    }

    interface ResetOwnPasswordInvocation extends Invocable<Void> {
    }

    interface ResetPasswordInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeUserProperties> {
    }
}
