package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.nsx.EdgeClusterEnableSpec;

/**
 * Client view of the edge cluster configuration service. Each method only builds an invocation,
 * and nothing is sent until that invocation is invoked.
 */
public interface Configuration extends 
        Service, ConfigurationTypes, CompletionStageService {


    /**
    * Enable an Edge Cluster on a vSphere cluster.
    *
    * @param cluster Identifier of the ClusterComputeResource on which the edge
    *     cluster is enabled
    * @param spec Specification of the enable edge cluster.
    * @return invocation of the <code>enable</code> operation
    * @throws com.vmware.vapi.std.errors.AlreadyExists 
    * @throws com.vmware.vapi.std.errors.InvalidArgument 
    * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
    * @throws com.vmware.vapi.std.errors.NotFound 
    * @throws com.vmware.vapi.std.errors.Unsupported 
    */
    EnableInvocation enable(
        java.lang.String cluster,
        EdgeClusterEnableSpec spec
    );

    /**
    * Disable the edge cluster on the vSphere cluster.
    *
    * @param cluster Identifier of the ClusterComputeResource on which the edge
    *     cluster is disabled
    * @return invocation of the <code>disable</code> operation
    * @throws com.vmware.vapi.std.errors.NotFound 
    * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
    */
    DisableInvocation disable(
        java.lang.String cluster
    );

    /**
     * Carries no result value. Success is only the returned future completing without an error.
     */
    public static interface EnableInvocation extends Invocable<Void> {
    }

    /**
     * Carries no result value. Success is only the returned future completing without an error.
     */
    public static interface DisableInvocation extends Invocable<Void> {
    }

}
