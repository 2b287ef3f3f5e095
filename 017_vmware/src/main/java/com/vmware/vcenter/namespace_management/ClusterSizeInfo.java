package com.vmware.vcenter.namespace_management;

/**
 * Client interface of the com.vmware.vcenter.namespace_management.cluster_size_info service: the capacity of each cluster size.
 */
public interface ClusterSizeInfo extends com.vmware.vapi.bindings.Service, ClusterSizeInfoTypes {

    /**
     * Returns a map keyed by sizing hint; nothing but the invocation configuration is sent.
     */
    public java.util.Map<SizingHint, ClusterSizeInfoTypes.Info> get(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
