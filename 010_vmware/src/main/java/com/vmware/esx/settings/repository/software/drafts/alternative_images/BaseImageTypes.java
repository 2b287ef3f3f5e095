package com.vmware.esx.settings.repository.software.drafts.alternative_images;

/**
 * The <code>com.vmware.esx.settings.repository.software.drafts.alternative_images.base_image.Types</code> class defines classes corresponding to the IDL types and provides
 * interfaces to describe the services defined as part of the API.
 */
public interface BaseImageTypes {

    /**
     * The resource type for which the methods in this interface apply.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.base_image";

    /**
     * The fully qualified name of the interface that contains the methods
     * to operate on this resource.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software.drafts.alternative_images.base_image";

}
