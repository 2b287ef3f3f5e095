/*
 * Holds the accepted AVN region type strings as constants. REGEX and ALL_CONSTANTS are built from
 * them, and Avn's regionType is checked against REGEX.
 */
package com.vmware.vcf.rest.api.model.v1.avns;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/** AVN Region Type Definitions */
@ApiConstant
@Schema(
        description = "AVN Region Type",
        name = "RegionType")
public final class RegionType {

    public static final String REGION_A = "REGION_A";
    public static final String REGION_B = "REGION_B";
    public static final String X_REGION = "X_REGION";
    /**
     * Evaluates to "(REGION_A|REGION_B|X_REGION)". A new region type must be added here and to
     * ALL_CONSTANTS before validation accepts it.
     */
    public static final String REGEX = "(" + REGION_A + "|" + REGION_B + "|" + X_REGION + ")";

    /** Prevent instantiation of helper class. */
    private RegionType() {
        throw new java.lang.AssertionError();
    }

    public static final String ALL_CONSTANTS = REGION_A + ", " + REGION_B + ", " + X_REGION;
}
