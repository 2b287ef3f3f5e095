package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

/**
 * The ``RemovedComponentsTypes`` interface provides constants for the removed
 * components service.
 */
public interface RemovedComponentsTypes {

    /**
     * Must equal the identifier passed to the stub's InterfaceIdentifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.removed_components";

    /**
     * Resource type for component.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.component";

}
