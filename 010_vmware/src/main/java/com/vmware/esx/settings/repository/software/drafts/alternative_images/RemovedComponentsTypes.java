/*
 * Holds two string constants: the vAPI service identifier, equal to the InterfaceIdentifier string
 * RemovedComponentsStub passes to its base class, and the component resource type name.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

/**
 * Type definitions used by
 * {@link com.vmware.esx.settings.repository.software.drafts.alternative_images.RemovedComponents}
 * /{@link com.vmware.esx.settings.repository.software.drafts.alternative_images.RemovedComponentsTypes}
 * .
 */

public interface RemovedComponentsTypes {
    static public final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software.drafts.alternative_images.removed_components";

    static public final String RESOURCE_TYPE = "com.vmware.esx.settings.component";
}
