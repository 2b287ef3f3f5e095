package com.vmware.vcenter.ovf;

/**
 * Asynchronous provider interface for the
 * <code>com.vmware.vcenter.ovf.capability</code> service.
 */
public interface CapabilityProvider extends com.vmware.vapi.bindings.Service,CapabilityTypes {

    /**
     * The result or the error must be delivered through _callback. The method returns nothing.
     */
    void get(
        String serverGuid,
        com.vmware.vapi.bindings.server.AsyncContext<CapabilityInfo> 
        _callback);
}
