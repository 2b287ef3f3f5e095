/*
 * Constants for the add-on service identifier, the same string the stub binds to, and its resource
 * type.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

public interface AddOnTypes {

    // Service ID
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.software.add_on";

    // Resource types
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.add_on";
}
