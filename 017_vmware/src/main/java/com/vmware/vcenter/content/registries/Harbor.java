package com.vmware.vcenter.content.registries;

/**
 * Client interface of the com.vmware.vcenter.content.registries.harbor service: the image registries of the clusters.
 */
public interface Harbor extends com.vmware.vapi.bindings.Service, HarborTypes {

    /**
     * client_token is optional in the input type, so clientToken may be null; spec is required.
     */
    public String create(String clientToken, HarborTypes.CreateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void delete(String registry, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
