package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation returns an invocation object; nothing is sent until invoke is called on it.
 */
public interface InstallUpgrade extends Service, InstallUpgradeTypes, CompletionStageService {
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeInstallUpgradeServiceProperties> {}
    public interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {}
    public interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {}
    public interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {}
    /**
     * Update returns the same properties type it takes, while restart, start and stop return a
     * status type.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeInstallUpgradeServiceProperties> {}

    /**
     * Get Node install-upgrade service properties.
     * 
     * @param clusterNodeId Cluster Node Id
     */
    public GetInvocation get(java.lang.String clusterNodeId);

    /**
     * Restart Node install-upgrade service.
     * 
     * @param clusterNodeId Cluster Node Id
     */
    public RestartInvocation restart(java.lang.String clusterNodeId);

    /**
     * Start Node install-upgrade service.
     * 
     * @param clusterNodeId Cluster Node Id
     */
    public StartInvocation start(java.lang.String clusterNodeId);

    /**
     * Stop Node install-upgrade service.
     * 
     * @param clusterNodeId Cluster Node Id
     */
    public StopInvocation stop(java.lang.String clusterNodeId);

    /**
     * Update Node install-upgrade service.
     * 
     * @param clusterNodeId Cluster Node Id
     * @param nodeInstallUpgradeServiceProperties nodeInstallUpgradeServiceProperties
     */
    public UpdateInvocation update(java.lang.String clusterNodeId, com.vmware.nsx.model.NodeInstallUpgradeServiceProperties nodeInstallUpgradeServiceProperties);
}
