package com.vmware.nsx.cluster.node.services.idps_reporting;

/**
 * Service returning the status of the IDPS Reporting node service
 */
public interface Status
    extends com.vmware.vapi.bindings.Service,
            com.vmware.nsx.cluster.node.services.idps_reporting.StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Objects of this class are created using {@link Status#get}. Use
     * the execution methods of this class to invoke the operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    /**
     * Get IDPS Reporting service status
     *
     * @param clusterNodeId identifier of cluster node (required)
     * @return com.vmware.nsx.cluster.node.services.idps_reporting.Status.GetInvocation
     */
    GetInvocation get(
            String clusterNodeId
    );
}
