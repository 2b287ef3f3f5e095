package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.nsx.ClusterEnableSpec;

/**
 * Each operation returns an invocation object; nothing is sent to the server until invoke is
 * called on it.
 */
public interface Configuration extends Service, ConfigurationTypes, CompletionStageService {

    /**
     * Both operations complete with no value, so their futures carry Void and only success or a
     * thrown error matters.
     */
    public static interface EnableInvocation extends Invocable<Void> {
    }

    public static interface DisableInvocation extends Invocable<Void> {
    }

    /**
    * Enable NSXT Networking on this cluster
    * 
    * 
    * @param cluster [vapi.bindings.path_variable.identifier](vapi.bindings.path_variable.identifier#name) Identifier
    * for the cluster to fetch NSX-T configuration for
    *     *The parameter must be an identifier for the resource type: ClusterComputeResource*.
    * @param spec specification used to enable NSX-T on the cluster
    * @throws AlreadyExists the configuration already exists
    * @throws InvalidArgument an argument is invalid
    * @throws InvalidElementConfiguration an element of the configuration is invalid
    * @throws NotFound the cluster or a referenced element is not found
    * @throws Unsupported the operation is not supported on this resource
    * @throws Error An error occurred while processing the operation. Look at the 
    * error message and cause for details
    */
    public EnableInvocation enable(
        String cluster, 
        ClusterEnableSpec spec
        );


    /**
    * Disable NSXT networking on this cluster
    * 
    * 
    * @param cluster [vapi.bindings.path_variable.identifier](vapi.bindings.path_variable.identifier#name) Identifier
    * for the clustercompute resource to fetch NSX-T configuration for
    *     *The parameter must be an identifier for the resource type: ClusterComputeResource*.
    * @throws NotFound Cluster with {cluster} is not found
    * @throws NotAllowedInCurrentState clustercompute with {cluster} is not NSX-T managed
    * @throws Error An error occurred while processing the operation. Look at the 
    * error message and cause for details
    */
    public DisableInvocation disable(
        String cluster
        );
}
