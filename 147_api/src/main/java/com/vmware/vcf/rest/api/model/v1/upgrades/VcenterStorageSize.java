/*
 * Holds the accepted storage size names as string constants, plus their comma-separated list used
 * as example text in API schemas.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class VcenterStorageSize {
    public static final String REGULAR = "REGULAR";
    public static final String LARGE = "LARGE";
    public static final String XLARGE = "XLARGE";
    public static final String ALL_CONSTANTS = REGULAR + ", " + LARGE + ", " + XLARGE;
}
