/*
 * Defines the status strings for a VSP cluster. The private constructor throws, so the class is
 * never instantiated, even by reflection.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class VspClusterStatusValues {

    public static final String UNKNOWN = "UNKNOWN";
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";

    /**
     * The constants are joined in a different order from their declaration, which gives "OK,
     * ERROR, UNKNOWN".
     */
    public static final String ALL_CONSTANTS = OK + ", " + ERROR + ", " + UNKNOWN;

    private VspClusterStatusValues() {
        throw new AssertionError();
    }
}
