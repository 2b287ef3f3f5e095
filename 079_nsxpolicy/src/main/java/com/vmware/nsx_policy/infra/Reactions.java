package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Reactions extends Service, ReactionsTypes, CompletionStageService {

    DeleteInvocation delete(String reactionId);

    GetInvocation get(String reactionId);

    ListInvocation list();

    /**
     * patch yields nothing, while update yields the resulting Reaction. Both take the whole model
     * object.
     */
    PatchInvocation patch(String reactionId, com.vmware.nsx_policy.model.Reaction reaction);

    UpdateInvocation update(String reactionId, com.vmware.nsx_policy.model.Reaction reaction);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Reaction> {
    }

    /**
     * Setters return this invocation so options chain; the call is sent only on invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ReactionListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Reaction> {
    }
}
