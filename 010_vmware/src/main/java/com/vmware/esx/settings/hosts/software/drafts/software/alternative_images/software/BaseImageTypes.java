package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

/**
 * Constants for the base image service; the resource type and the service identifier are different
 * strings.
 */
public interface BaseImageTypes {

    /**
     * The resource type for this resource.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.base_image";

    /**
     * Service identifier used to map a stub to this VAPI service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.base_image";
}
