package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Tier1s extends Service, Tier1sTypes, CompletionStageService {

    GetInvocation get(String id);

    /**
     * reprocess takes only the id and returns nothing.
     */
    ReprocessInvocation reprocess(String id);

    ListInvocation list();

    UpdateInvocation update(String id, com.vmware.nsx_policy.model.Tier1 newRecord);

    DeleteInvocation delete(String id);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1> {
    }

    interface ReprocessInvocation extends Invocable<Void> {
    }

    /**
     * cursor is the only list option, unlike services with paging and sorting options.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1ListResult> {
        ListInvocation cursor(String cursor);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
