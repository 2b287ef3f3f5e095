package com.vmware.nsx.node.services.node_stats;

/**
 * Status of node and all related services.
 */
public interface Status extends com.vmware.vapi.bindings.Service,com.vmware.vapi.internal.bindings.CompletionStageService, com.vmware.nsx.node.services.node_stats.StatusTypes {

    /**
     * Interface for invocation of the service method with vAPI 
     *  runtime support. 
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    /**
     * Get overall status of node and services.
     * An invocation builder is returned which can be used to
     *  execute the method invocation.
     *
     * @return An invocation builder for the <code>GetInvocation</code> method.
     */
    public GetInvocation get();
}
