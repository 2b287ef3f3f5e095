package com.vmware.nsx_policy.infra.settings.scrx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ClusterConfigs extends Service, ClusterConfigsTypes, CompletionStageService {

    GetInvocation get(String clusterId);

    /**
     * list takes no arguments, and ListInvocation has no paging or sorting setters, unlike the
     * other list operations here.
     */
    ListInvocation list();

    /**
     * patch yields nothing and update yields a ScrxClusterConfig. Both need the cluster id and the
     * full config.
     */
    PatchInvocation patch(String clusterId, com.vmware.nsx_policy.model.ScrxClusterConfig scrxClusterConfig);

    UpdateInvocation update(String clusterId, com.vmware.nsx_policy.model.ScrxClusterConfig scrxClusterConfig);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ScrxClusterConfig> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ScrxClusterConfigListResult> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ScrxClusterConfig> {
    }
}
