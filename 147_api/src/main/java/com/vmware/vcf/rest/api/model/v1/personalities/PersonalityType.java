/*
 * Lists the values for Personality.type. ALL_CONSTANTS, "SINGLE, COMPOSITE", is built into that
 * field's schema example.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class PersonalityType {

    public static final String SINGLE = "SINGLE";
    public static final String COMPOSITE = "COMPOSITE";

    public static final String ALL_CONSTANTS =
            SINGLE + ", "
            + COMPOSITE;

    private PersonalityType() {
        throw new AssertionError();
    }
}
