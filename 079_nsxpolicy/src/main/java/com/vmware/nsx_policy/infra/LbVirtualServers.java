package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LbVirtualServers extends Service, LbVirtualServersTypes, CompletionStageService {

    /**
     * No request is sent here. Setters such as cursor are applied to the returned invocation, and
     * the call goes out when it is invoked.
     */
    ListInvocation list();

    PatchInvocation patch(String id, com.vmware.nsx_policy.model.LBVirtualServer newRecord);

    GetInvocation get(String id);

    /**
     * Unlike the other operations, update takes a display name rather than an id. The value is
     * sent as the display_name input field.
     */
    UpdateInvocation update(String displayName, com.vmware.nsx_policy.model.LBVirtualServer newRecord);

    DeleteInvocation delete(String id);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LBVirtualServerListResult> {
        ListInvocation cursor(String cursor);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.LBVirtualServer> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.LBVirtualServer> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional. If it is never called, the request carries no force field.
         */
        DeleteInvocation force(Boolean force);
    }
}
