package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LbPersistenceProfiles extends Service, LbPersistenceProfilesTypes, CompletionStageService {

    ListInvocation list();

    /**
     * Update and delete name the identifier arg0, while get and patch name it id. Records are
     * generic structures with no model type.
     */
    UpdateInvocation update(String arg0, com.vmware.vapi.bindings.Structure newRecord);

    GetInvocation get(String id);

    DeleteInvocation delete(String arg0);

    PatchInvocation patch(String id, com.vmware.vapi.bindings.Structure newRecord);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LBPersistenceProfileListResult> {
        ListInvocation cursor(String cursor);
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Only delete takes an extra option: force, which may be left unset.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }

    interface PatchInvocation extends Invocable<Void> {
    }
}
