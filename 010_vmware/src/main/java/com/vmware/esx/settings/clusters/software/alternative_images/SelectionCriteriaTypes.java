package com.vmware.esx.settings.clusters.software.alternative_images;

/**
 * <p>Interface To get the user the reason for selecting or not a image for a
 * cluster</p>.
*/
public interface SelectionCriteriaTypes   {
    /**
     * The same resource type as the IdType of the "image" input field.
     */
    public final static String RESOURCE_TYPE ="com.vmware.esx.settings.image";
    /**
     * Must keep the same text as SelectionCriteriaStub's interface identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.selection_criteria";

}
