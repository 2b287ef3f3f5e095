package com.vmware.esx.settings.clusters.software.alternative_images.software;

/**
 * Constants of the <tt>HardwareSupport</tt> service, which provides the
 * hardware support package of an alternative image.
 */
public interface HardwareSupportTypes {

    /**
     * Fully qualified name of the resource type mapped to this service.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.setting.hardware_support.package";
    /**
     * APIs provided by this service must be invoked using this identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.software.hardware_support";

}
