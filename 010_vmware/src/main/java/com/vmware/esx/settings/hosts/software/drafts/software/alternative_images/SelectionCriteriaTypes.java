package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images;

/**
 * RESOURCE_TYPE matches the IdType of the 'image' field in SelectionCriteriaDefinitions.
 * _VAPI_SERVICE_ID matches the stub's InterfaceIdentifier.
 */
public interface SelectionCriteriaTypes {

    /**
     *  Resource type for the class
     */
    static final String RESOURCE_TYPE = "com.vmware.esx.settings.image";

    /**
     * Service id of the interface
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.selection_criteria";
}
