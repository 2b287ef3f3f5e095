package com.vmware.esx.settings.repository.software.drafts.alternative_images;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.repository.software.drafts.alternative_images.selection_criteria}.
 */
public interface SelectionCriteriaTypes {
    /**
     * Service identifier: this package name followed by the service name in the type comment.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software.drafts.alternative_images.selection_criteria";
}
