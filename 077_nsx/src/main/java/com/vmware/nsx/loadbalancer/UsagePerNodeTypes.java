package com.vmware.nsx.loadbalancer;

/**
 * Interface representing the usage_per_node service types.
 */
public interface UsagePerNodeTypes {

    /**
     * Identifier representing the usage_per_node service type.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.usage_per_node";

}
