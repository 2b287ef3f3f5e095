package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Tier0s extends Service, Tier0sTypes, CompletionStageService {

    /**
     * list offers only a cursor option. get, update and delete each need the id.
     */
    ListInvocation list();

    GetInvocation get(String id);

    /**
     * update returns the resulting Tier0. delete returns nothing.
     */
    UpdateInvocation update(String id, com.vmware.nsx_policy.model.Tier0 newRecord);

    DeleteInvocation delete(String id);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0ListResult> {
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
