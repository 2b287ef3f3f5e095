package com.vmware.vcenter.namespace_management.clusters;



/**
 * Constants and data types of the service {@code com.vmware.vcenter.namespace_management.clusters.topology}.
 */
public interface TopologyTypes {
    /**
     * This is the only member; the service declares no structures.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.clusters.topology";
}
