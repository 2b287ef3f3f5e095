package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportNodeProfiles extends Service, TransportNodeProfilesTypes, CompletionStageService {

    /**
     * Each method only stores its arguments. The call is sent when the returned invocation is
     * invoked.
     */
    CreateInvocation create(com.vmware.nsx.model.TransportNodeProfile newRecord);

    ListInvocation list();

    GetInvocation get(String id);

    UpdateInvocation update(String id, com.vmware.nsx.model.TransportNodeProfile newRecord);

    DeleteInvocation delete(String id);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.TransportNodeProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.TransportNodeProfileListResult> {
        /**
         * Optional. If it is never called, list is sent with no cursor.
         */
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.TransportNodeProfile> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.TransportNodeProfile> {
        /**
         * Both setters are optional and return the same invocation so they chain. Set them before
         * invoke.
         */
        UpdateInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest);
        UpdateInvocation ifId(String ifId);
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
