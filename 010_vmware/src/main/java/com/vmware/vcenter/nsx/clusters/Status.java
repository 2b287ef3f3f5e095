package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read-only service that reports a cluster's NSX configuration status.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * The future from invoke carries StatusTypes.Info.
     */
    public static interface GetInvocation extends Invocable<StatusTypes.Info> {
    }

    /**
    * Get NSX configuration status for Cluster
    * 
    * 
    * @param cluster [vapi.bindings.path_variable.identifier](vapi.bindings.path_variable.identifier#name) Cluster for which the NSX configuration status information to be get
    *     *The parameter must be an identifier for the resource type: ClusterComputeResource*.
    * @return NSX configuration status information
    */
    public GetInvocation get(
        String cluster
        );
}
