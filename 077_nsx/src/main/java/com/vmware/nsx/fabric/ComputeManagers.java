package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ComputeManagers extends Service, ComputeManagersTypes, CompletionStageService {

    /**
     * The record travels as the new_record field; nothing is sent until invoke is called.
     */
    CreateInvocation create(com.vmware.nsx.model.ComputeManager newRecord);

    ListInvocation list();

    GetInvocation get(String id);

    /**
     * Unlike get and update, the key travels as compute_manager_id, and a finished call carries no
     * value.
     */
    DeleteInvocation delete(String computeManagerId);

    UpdateInvocation update(String id, com.vmware.nsx.model.ComputeManager newRecord);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ComputeManager> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.ComputeManagerListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation server(String server);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ComputeManager> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ComputeManager> {
    }
}
