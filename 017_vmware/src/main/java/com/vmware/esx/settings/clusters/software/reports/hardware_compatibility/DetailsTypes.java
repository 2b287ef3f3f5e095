package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.details}.
 */
public interface DetailsTypes {
    /**
     * Identifier of the details service; the vAPI runtime addresses calls by this exact string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.details";
}
