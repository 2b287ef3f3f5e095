package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Cluster extends Service, ClusterTypes, CompletionStageService {

    BackupToRemoteInvocation backupToRemote();

    /**
     * create, delete, get1 and update all take target node id and target URI as required inputs.
     */
    CreateInvocation create(String targetNodeId, String targetUri);

    DeleteInvocation delete(String targetNodeId, String targetUri);

    GetInvocation get();

    Get0Invocation get0(String nodeId);

    Get1Invocation get1(String targetNodeId, String targetUri);

    JoinClusterInvocation joinCluster(com.vmware.nsx.model.JoinClusterParameters joinClusterParameters);

    RemoveNodeInvocation removeNode(String nodeId);

    SummarizeInventoryToRemoteInvocation summarizeInventoryToRemote();

    UpdateInvocation update(String targetNodeId, String targetUri);

    /**
     * frameType and siteId fill the optional frame_type and site_id inputs. Each returns the
     * invocation, so they can be chained before invoking.
     */
    interface BackupToRemoteInvocation extends Invocable<Void> {
        BackupToRemoteInvocation frameType(String frameType);
        BackupToRemoteInvocation siteId(String siteId);
    }

    interface CreateInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ClusterConfig> {
    }

    interface Get0Invocation extends Invocable<com.vmware.nsx.model.ClusterNodeInfo> {
    }

    /**
     * Yields Void, unlike get and get0, which return node and cluster data.
     */
    interface Get1Invocation extends Invocable<Void> {
    }

    interface JoinClusterInvocation extends Invocable<com.vmware.nsx.model.ClusterConfiguration> {
    }

    interface RemoveNodeInvocation extends Invocable<com.vmware.nsx.model.ClusterConfiguration> {
        /**
         * Optional string inputs, set by chaining before the call is invoked. nodeId is required.
         */
        RemoveNodeInvocation force(String force);
        RemoveNodeInvocation gracefulShutdown(String gracefulShutdown);
        RemoveNodeInvocation ignoreRepositoryIpCheck(String ignoreRepositoryIpCheck);
    }

    interface SummarizeInventoryToRemoteInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
