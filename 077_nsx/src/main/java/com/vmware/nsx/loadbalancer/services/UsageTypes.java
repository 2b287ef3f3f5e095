package com.vmware.nsx.loadbalancer.services;

/**
 * Interface defining shared data types for
 * com.vmware.nsx.loadbalancer.services.usage. This is an internal interface
 * and users should not use this directly.
 */
public interface UsageTypes {

    /**
     * service identifier corresponding to the IDL defined interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.usage";

}
