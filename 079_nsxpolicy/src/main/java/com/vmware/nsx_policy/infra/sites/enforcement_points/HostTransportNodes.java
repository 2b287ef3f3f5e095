package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface HostTransportNodes extends Service, HostTransportNodesTypes, CompletionStageService {

    /**
     * delete returns nothing. force and unprepareHost are optional flags that are only set if
     * their setters are called.
     */
    DeleteInvocation delete(String siteId, String enforcementpointId, String hostTransportNodeId);

    GetInvocation get(String siteId, String enforcementpointId, String hostTransportNodeId);

    ListInvocation list(String siteId, String enforcementpointId);

    MigratetovdsInvocation migratetovds(String siteId, String enforcementpointId, String hostTransportNodeId);

    PatchInvocation patch(String siteId, String enforcementpointId, String hostTransportNodeId, com.vmware.nsx_policy.model.HostTransportNode hostTransportNode);

    RestoreClusterConfigInvocation restoreClusterConfig(String siteId, String enforcementpointId, String hostTransportNodeId);

    ResyncHostConfigInvocation resyncHostConfig(String siteId, String enforcementpointId, String hostTransportNodeId);

    /**
     * update returns the stored HostTransportNode, while patch, with the same inputs, returns
     * nothing.
     */
    UpdateInvocation update(String siteId, String enforcementpointId, String hostTransportNodeId, com.vmware.nsx_policy.model.HostTransportNode hostTransportNode);

    UpdatemaintenancemodeInvocation updatemaintenancemode(String siteId, String enforcementpointId, String hostTransportNodeId);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
        DeleteInvocation unprepareHost(Boolean unprepareHost);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNode> {
    }

    /**
     * Every filter here is optional in the input structure. pageSize takes a Long for the
     * page_size field, which is declared as IntegerType.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNodeListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation discoveredNodeId(String discoveredNodeId);
        ListInvocation inMaintenanceMode(Boolean inMaintenanceMode);
        ListInvocation includedFields(String includedFields);
        ListInvocation nodeIp(String nodeIp);
        ListInvocation nodeTypes(String nodeTypes);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation transportZonePath(String transportZonePath);
    }

    interface MigratetovdsInvocation extends Invocable<Void> {
        MigratetovdsInvocation skipMaintmode(Boolean skipMaintmode);
    }

    /**
     * Patch and update take the same seven optional setters, matching the fields their input
     * structures declare after host_transport_node.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest);
        PatchInvocation ifId(String ifId);
        PatchInvocation overrideNsxOwnership(Boolean overrideNsxOwnership);
        PatchInvocation pingIp(String pingIp);
        PatchInvocation skipValidation(Boolean skipValidation);
        PatchInvocation vnic(String vnic);
        PatchInvocation vnicMigrationDest(String vnicMigrationDest);
    }

    interface RestoreClusterConfigInvocation extends Invocable<Void> {
    }

    interface ResyncHostConfigInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.HostTransportNode> {
        UpdateInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest);
        UpdateInvocation ifId(String ifId);
        UpdateInvocation overrideNsxOwnership(Boolean overrideNsxOwnership);
        UpdateInvocation pingIp(String pingIp);
        UpdateInvocation skipValidation(Boolean skipValidation);
        UpdateInvocation vnic(String vnic);
        UpdateInvocation vnicMigrationDest(String vnicMigrationDest);
    }

    /**
     * action is the only optional input, and it is a plain String. Nothing here limits which
     * values it may hold.
     */
    interface UpdatemaintenancemodeInvocation extends Invocable<Void> {
        UpdatemaintenancemodeInvocation action(String action);
    }
}
