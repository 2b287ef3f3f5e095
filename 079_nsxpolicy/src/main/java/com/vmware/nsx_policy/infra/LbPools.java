package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LbPools extends Service, LbPoolsTypes, CompletionStageService {

    /**
     * Nothing is sent until invoke is called on the returned invocation, so force can be added
     * first.
     */
    DeleteInvocation delete(String lbPoolId);

    GetInvocation get(String lbPoolId);

    ListInvocation list();

    PatchInvocation patch(String lbPoolId, com.vmware.nsx_policy.model.LBPool lbPool);

    UpdateInvocation update(String lbPoolId, com.vmware.nsx_policy.model.LBPool lbPool);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.LBPool> {
    }

    /**
     * Every option is optional and returns the invocation for chaining. pageSize takes a Long.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LBPoolListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch completes with no value, while update returns the stored pool.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.LBPool> {
    }
}
