package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.KnownHostParameter;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSshServiceProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage the current status of the SSH service.
 */
public interface Ssh extends Service, SshTypes, CompletionStageService {

    /**
     * Clear SSH banner
     * 
     * @param clusterNodeId ID of cluster node (required)
     */
    public ClearBannerInvocation clearBanner(
            String clusterNodeId
    );

    /**
     * Get SSH service properties
     * 
     * @param clusterNodeId ID of cluster node (required)
     */
    public GetInvocation get(
            String clusterNodeId
    );

    /**
     * Remove public key fingerprint for a specific host or all hosts 
     * 
     * @param clusterNodeId ID of cluster node (required)
     * @param knownHostParameter com.vmware.nsx.model.KnownHostParameter (required)
     */
    public RemoveHostFingerprintInvocation removeHostFingerprint(
            String clusterNodeId,
            KnownHostParameter knownHostParameter
    );

    /**
     * Restart the named service.
     * 
     * @param clusterNodeId ID of cluster node (required)
     */
    public RestartInvocation restart(
            String clusterNodeId
    );

    /**
     * Start the named service.
     * 
     * @param clusterNodeId ID of cluster node (required)
     */
    public StartInvocation start(
            String clusterNodeId
    );

    /**
     * Stop the named service.
     * 
     * @param clusterNodeId ID of cluster node (required)
     */
    public StopInvocation stop(
            String clusterNodeId
    );

    /**
     * Update SSH service properties
     * 
     * @param clusterNodeId ID of cluster node (required)
     * @param nodeSshServiceProperties com.vmware.nsx.model.NodeSshServiceProperties (required)
     */
    public UpdateInvocation update(
            String clusterNodeId,
            NodeSshServiceProperties nodeSshServiceProperties
    );



    /**
     * Clearing the banner yields Void, so success carries no result body.
     */
    public static interface ClearBannerInvocation extends Invocable<Void> {
    }

    /**
     * Get returns the same properties type that update accepts and returns.
     */
    public static interface GetInvocation extends Invocable<NodeSshServiceProperties> {
    }

    /**
     * Removing fingerprints also yields Void. Which hosts are affected depends on the
     * KnownHostParameter passed in.
     */
    public static interface RemoveHostFingerprintInvocation extends Invocable<Void> {
    }

    /**
     * Restart, start and stop all return the service status rather than the SSH properties.
     */
    public static interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public static interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public static interface StopInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Update returns the resulting SSH properties, so no follow-up get is needed to see the
     * outcome.
     */
    public static interface UpdateInvocation extends Invocable<NodeSshServiceProperties> {
    }
}
