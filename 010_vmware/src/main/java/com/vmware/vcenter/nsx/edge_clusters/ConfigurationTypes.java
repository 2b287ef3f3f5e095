package com.vmware.vcenter.nsx.edge_clusters;



/**
 * Constants and data types of the service {@code com.vmware.vcenter.nsx.edge_clusters.configuration}.
 */
public interface ConfigurationTypes {
    /**
     * Identifier of the service whose constants and data types this interface holds.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.edge_clusters.configuration";
}
