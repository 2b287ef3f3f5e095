package com.vmware.vcenter.ovf;

/**
 * Synchronous provider interface for the
 * <code>com.vmware.vcenter.ovf.capability</code> service.
 */
public interface CapabilitySyncProvider extends com.vmware.vapi.bindings.Service, CapabilityTypes {

    /**
     * Must return a CapabilityInfo or throw a RuntimeException; the skeleton turns that exception
     * into an error result.
     */
    CapabilityInfo get(
        String serverGuid,
        com.vmware.vapi.bindings.server.InvocationContext invocationContext);
}
