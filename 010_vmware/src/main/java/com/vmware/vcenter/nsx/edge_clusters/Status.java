package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * The <code>Status</code> service provides the status information of an
 * edge cluster.
 */
public interface Status extends 
        Service, StatusTypes, CompletionStageService {


    /**
    * Get information with cluster ID.
    *
    * @param cluster Identifier of the ClusterComputeResource on whose Information is
    *     requested
    * @return invocation of the <code>get</code> operation, producing a
    *     com.vmware.vcenter.nsx.edge_clusters.StatusTypes.Info
    * @throws com.vmware.vapi.std.errors.NotFound 
    */
    GetInvocation get(
        java.lang.String cluster
    );

    /**
     * Completes with the status Info of the requested cluster, or fails with one of the errors in
     * its throws clause.
     */
    public static interface GetInvocation extends Invocable<com.vmware.vcenter.nsx.edge_clusters.StatusTypes.Info> {
    }

}
