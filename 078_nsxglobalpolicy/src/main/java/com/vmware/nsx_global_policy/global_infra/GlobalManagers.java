package com.vmware.nsx_global_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GlobalManagers extends Service, GlobalManagersTypes, CompletionStageService {

    /**
     * Both arguments are required input fields; force is optional and set only through the
     * returned invocation.
     */
    UpdateInvocation update(String globalManagerId, com.vmware.nsx_global_policy.model.GlobalManager globalManager);

    GetInvocation get(String id);

    ListInvocation list();

    DeleteInvocation delete(String id);

    /**
     * Here force belongs to update, unlike Sites, where it belongs to delete.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalManager> {
        UpdateInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalManager> {
    }

    /**
     * Both setters are optional, so a bare list() call is a complete request.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalManagerListResult> {
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation cursor(String cursor);
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
