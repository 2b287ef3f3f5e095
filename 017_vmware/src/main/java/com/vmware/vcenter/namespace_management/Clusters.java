package com.vmware.vcenter.namespace_management;

/**
 * Client interface of the com.vmware.vcenter.namespace_management.clusters service: the clusters enabled for workloads.
 */
public interface Clusters extends com.vmware.vapi.bindings.Service, ClustersTypes {

    /**
     * enable and update take a cluster identifier and a spec. disable and get take only the
     * identifier, and list takes none.
     */
    public void enable(String cluster, ClustersTypes.EnableSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void disable(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void update(String cluster, ClustersTypes.UpdateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public ClustersTypes.Info get(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public java.util.List<ClustersTypes.Summary> list(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
