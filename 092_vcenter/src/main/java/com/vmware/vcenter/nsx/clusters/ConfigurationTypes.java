package com.vmware.vcenter.nsx.clusters;



/**
 * Constants and data types of the service {@code com.vmware.vcenter.nsx.clusters.configuration}.
 */
public interface ConfigurationTypes {
    /**
     * Identifier of the service whose constants and types this interface holds.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.clusters.configuration";
}
