package com.vmware.esx.settings.clusters.software.drafts.software;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.base_image}.
 */
public interface BaseImageTypes {
    /**
     * Identifier under which the base image operations of a draft are addressed.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.drafts.software.base_image";
}
