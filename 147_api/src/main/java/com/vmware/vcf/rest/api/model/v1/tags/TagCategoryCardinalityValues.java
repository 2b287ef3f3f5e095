/*
 * String names for a tag category's cardinality, in a final class whose constructor always throws.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class TagCategoryCardinalityValues {

    public static final String SINGLE = "SINGLE";
    public static final String MULTIPLE = "MULTIPLE";
    /**
     * Kept in step by hand with the two constants above.
     */
    public static final String ALL_CONSTANTS = "SINGLE, MULTIPLE";

    // Prevent instantiation of this data holder class
    private TagCategoryCardinalityValues () {
        throw new AssertionError();
    }

}
