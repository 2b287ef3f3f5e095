package com.vmware.esx.settings.clusters.software;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software.solutions}.
 */
public interface SolutionsTypes {
    /**
     * Must equal the identifier passed to InterfaceIdentifier in SolutionsStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.solutions";
}
