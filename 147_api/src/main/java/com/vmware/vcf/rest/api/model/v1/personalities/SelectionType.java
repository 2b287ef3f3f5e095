/*
 * Holds the two allowed selection-type strings and ALL_CONSTANTS, which joins them as "HOST_UUID,
 * HOST_HARDWARE_SPEC". The throwing private constructor blocks instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class SelectionType {

    public final static String HOST_UUID = "HOST_UUID";
    public final static String HOST_HARDWARE_SPEC = "HOST_HARDWARE_SPEC";
    public static final String ALL_CONSTANTS = HOST_UUID + ", " + HOST_HARDWARE_SPEC;

    private SelectionType() {
        throw new AssertionError();
    }
}
