package com.vmware.esx.settings.clusters.configuration;

/**
* Provides methods to get host specific configuration 
*/
public interface HostSpecifics  extends HostSpecificsTypes, com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
    * Returns the host specific configuration of the given cluster.
    *
    * @param cluster Identifier for cluster for which the operation is performed. 
    * <p>The parameter must be an identifier for the resource type: ClusterComputeResource.
    * @param params GetParams as the input parameter.
    * @return invocation that retrieves the Info object.
    */
    public GetInvocation get(String cluster,GetParams params);

    /**
     * Invocable call whose result is HostSpecificsTypes.Info; a different type from the templates
     * service's Info.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<Info>  {
    
    }
    

}
