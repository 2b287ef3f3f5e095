/*
 * Defines the two VSP cluster type strings, which VspClusterCreationSpec cites in the description
 * of its type field.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class VspClusterTypeValues {

    public static final String MANAGEMENT = "MANAGEMENT";
    public static final String CONSUMPTION = "CONSUMPTION";

    /**
     * This yields "MANAGEMENT, CONSUMPTION". A new type must be added here to appear in that
     * description.
     */
    public static final String ALL_CONSTANTS = MANAGEMENT +
            ", " + CONSUMPTION;

    private VspClusterTypeValues() {
        throw new AssertionError();
    }
}
