package com.vmware.esx.settings.clusters.configuration;

/**
* Provides method to set host specific configuration 
*/
public interface HostSpecificsInternal  extends HostSpecificsInternalTypes, com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
    * Sets the desired host specific configuration of the given cluster.
    * The operation runs as a task.
    *
    * @param cluster Identifier for cluster for which the operation is performed. 
    * <p>The parameter must be an identifier for the resource type: ClusterComputeResource.
    * @param spec SetSpec .
    * @return invocation of the task whose result is a SetResult.
    */
    public SetDesiredConfigurationInvocation setDesiredConfiguration(String cluster,SetSpec spec);

    /**
     * The operation runs as a task whose final result is a SetResult.
     */
    public interface SetDesiredConfigurationInvocation extends com.vmware.vapi.bindings.TaskInvocable<SetResult>  {
    
    }
    

}
