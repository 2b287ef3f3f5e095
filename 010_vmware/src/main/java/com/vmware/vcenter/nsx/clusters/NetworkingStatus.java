package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read-only service; get returns the networking state of a cluster's worker hosts.
 */
public interface NetworkingStatus extends Service, NetworkingStatusTypes, CompletionStageService {

    /**
     * The future from invoke carries NetworkingStatusTypes.Info, built from the info struct
     * definition.
     */
    public static interface GetInvocation extends Invocable<NetworkingStatusTypes.Info> {
    }

    /**
    * Get NSX networking information for Cluster worker hosts.
    * 
    * 
    * @param cluster [vapi.bindings.path_variable.identifier](vapi.bindings.path_variable.identifier#name) Cluster
    * *The parameter must be an identifier for the resource type: ClusterComputeResource*.
    * @return Cluster Networking state
    * @throws NotAllowedInCurrentState clustercompute with {cluster} is not NSX-T managed
    * @throws NotFound Cluster with {cluster} is not found
    * @throws Error An error occurred while processing the operation. Look at the 
    * error message and cause for details
    */
    public GetInvocation get(
        String cluster
        );
}
