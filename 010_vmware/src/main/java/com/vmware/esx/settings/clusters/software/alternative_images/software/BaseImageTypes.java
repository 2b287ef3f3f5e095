/*
 * Constants for the base-image service identifier, which matches the stub's interface identifier,
 * and its resource type.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

public interface BaseImageTypes {

    // Service ID
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.software.base_image";

    // Resource types
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.base_image";
}
