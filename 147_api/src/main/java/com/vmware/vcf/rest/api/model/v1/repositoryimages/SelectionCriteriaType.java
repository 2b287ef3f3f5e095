package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * {@link SelectionCriteriaType} class defines the list of constants related to
 * image selection criteria type selectionType.
 */
@ApiConstant
public class SelectionCriteriaType {

    public final static String HOST_UUID = "HOST_UUID";
    public final static String HOST_HARDWARE_SPEC = "HOST_HARDWARE_SPEC";
    /**
     * Every constant must be added here, giving "HOST_UUID, HOST_HARDWARE_SPEC" for the schema
     * example.
     */
    public final static String ALL_CONSTANTS = HOST_UUID + ", " + HOST_HARDWARE_SPEC;

    private SelectionCriteriaType() {

        // Throwing also blocks reflective instantiation of this constants holder.
        throw new AssertionError();
    }
}
