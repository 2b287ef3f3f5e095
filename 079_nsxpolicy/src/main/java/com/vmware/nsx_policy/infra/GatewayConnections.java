package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GatewayConnections extends Service, GatewayConnectionsTypes, CompletionStageService {

    /**
     * Each single-object operation takes the gatewayConnectionId string as its key.
     */
    DeleteInvocation delete(String gatewayConnectionId);

    GetInvocation get(String gatewayConnectionId);

    ListInvocation list();

    /**
     * patch returns Void while update, with identical arguments, returns a GatewayConnection.
     */
    PatchInvocation patch(String gatewayConnectionId, com.vmware.nsx_policy.model.GatewayConnection gatewayConnection);

    UpdateInvocation update(String gatewayConnectionId, com.vmware.nsx_policy.model.GatewayConnection gatewayConnection);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayConnection> {
    }

    /**
     * Options take boxed types, so each may stay null; setters return ListInvocation for chaining.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayConnectionListResult> {
        ListInvocation cursor(String cursor);
        /**
         * Lets the listing include objects marked for deletion.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayConnection> {
    }
}
