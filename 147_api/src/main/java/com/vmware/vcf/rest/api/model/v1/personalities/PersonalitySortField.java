/*
 * Holds the property names a personality listing can be sorted by, as compile-time string
 * constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class PersonalitySortField {

    public static final String PERSONALITY_NAME = "personalityName";
    public static final String ADD_ON_NAME = "addOnName";
    public static final String ADD_ON_VENDOR_NAME = "addOnVendorName";
    public static final String BASE_OS_VERSION = "baseOSVersion";

    /**
     * Joins the four names with ", ", giving "personalityName, addOnName, addOnVendorName,
     * baseOSVersion". A new name must also be added here.
     */
    public static final String ALL_CONSTANTS =
            PERSONALITY_NAME + ", "
            + ADD_ON_NAME + ", "
            + ADD_ON_VENDOR_NAME + ", "
            + BASE_OS_VERSION;

    private PersonalitySortField() {
        throw new AssertionError();
    }
}
