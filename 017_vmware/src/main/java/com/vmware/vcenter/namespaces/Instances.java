package com.vmware.vcenter.namespaces;

/**
 * Client interface of the com.vmware.vcenter.namespaces.instances service: the Supervisor Namespaces of the clusters.
 */
public interface Instances extends com.vmware.vapi.bindings.Service, InstancesTypes {

    /**
     * create finds its target inside spec, while update and delete name the namespace as a
     * separate string.
     */
    public void create(InstancesTypes.CreateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void update(String namespace, InstancesTypes.UpdateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void delete(String namespace, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
