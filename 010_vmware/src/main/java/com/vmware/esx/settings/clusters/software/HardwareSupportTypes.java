package com.vmware.esx.settings.clusters.software;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software.hardware_support}.
 */
public interface HardwareSupportTypes {
    /**
     * Same text the stub passes as its InterfaceIdentifier. Keep the two in step.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.hardware_support";
}
