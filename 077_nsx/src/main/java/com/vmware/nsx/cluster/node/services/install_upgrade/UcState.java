package com.vmware.nsx.cluster.node.services.install_upgrade;

/**
 * Service for updating the UC state of a cluster node
 */
public interface UcState
    extends com.vmware.vapi.bindings.Service,
            com.vmware.nsx.cluster.node.services.install_upgrade.UcStateTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Objects of this class are created using {@link UcState#update}. Use
     * the execution methods of this class to invoke the operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Update the UC state of a cluster
     *
     * @param clusterNodeId Cluster Node Id (required)
     * @param ucStateProperties Request properties for UC state update (required)
     * @return com.vmware.nsx.cluster.node.services.install_upgrade.UcState.UpdateInvocation
     */
    UpdateInvocation update(
            String clusterNodeId, 
            com.vmware.nsx.model.UcStateProperties ucStateProperties
    );
}
