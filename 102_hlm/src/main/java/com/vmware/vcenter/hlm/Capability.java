package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * vCenter HLM Capability (the client interface of the capability service)
 */
public interface Capability extends Service, CapabilityTypes {

    /**
     * set sends a ConfigSpec and get returns one. The InvocationConfig overloads carry per-call
     * settings.
     */
    public void set(com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec spec);

    public void set(com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec spec, InvocationConfig inv);

    public com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec get();

    public com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec get(InvocationConfig inv);

}
