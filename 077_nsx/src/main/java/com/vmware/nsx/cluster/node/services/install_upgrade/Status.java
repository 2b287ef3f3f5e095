package com.vmware.nsx.cluster.node.services.install_upgrade;

/**
 * Service returning the status of the install-upgrade node service
 */
public interface Status
    extends com.vmware.vapi.bindings.Service,
            com.vmware.nsx.cluster.node.services.install_upgrade.StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Objects of this class are created using {@link Status#get}. Use
     * the execution methods of this class to invoke the operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    /**
     * Get node install upgrade service status
     *
     * @param clusterNodeId Cluster Node Id (required)
     * @return com.vmware.nsx.cluster.node.services.install_upgrade.Status.GetInvocation
     */
    GetInvocation get(
            String clusterNodeId
    );
}
