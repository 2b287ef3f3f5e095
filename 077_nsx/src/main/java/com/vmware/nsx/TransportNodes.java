package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportNodes extends Service, TransportNodesTypes, CompletionStageService {

    /**
     * Each method only builds an invocation. Nothing is sent until invoke is called on it, so
     * optional settings can be added first.
     */
    CreateInvocation create(com.vmware.nsx.model.TransportNode newRecord);

    ListInvocation list();

    GetInvocation get(String id);

    DeleteInvocation delete(String transportNodeId);

    ResyncHostConfigInvocation resyncHostConfig(String id);

    RefreshNodeConfigurationInvocation refreshNodeConfiguration(String transportNodeId);

    UpdatemaintenancemodeInvocation updatemaintenancemode(String transportNodeId);

    UpdateInvocation update(String id, com.vmware.nsx.model.TransportNode newRecord);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.TransportNode> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.TransportNodeListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation nodeTypes(String nodeTypes);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.TransportNode> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Setters return the same invocation for chaining. An option that is never set leaves its
         * optional field absent from the call's input.
         */
        DeleteInvocation force(Boolean force);
        DeleteInvocation unprepareHost(Boolean unprepareHost);
    }

    interface ResyncHostConfigInvocation extends Invocable<Void> {
    }

    interface RefreshNodeConfigurationInvocation extends Invocable<Void> {
    }

    interface UpdatemaintenancemodeInvocation extends Invocable<Void> {
        UpdatemaintenancemodeInvocation action(String action);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.TransportNode> {
        UpdateInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest);
        UpdateInvocation ifId(String ifId);
    }
}
