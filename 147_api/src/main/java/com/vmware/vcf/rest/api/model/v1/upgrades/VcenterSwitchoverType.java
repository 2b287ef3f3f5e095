/*
 * Defines the switchover type names and a check that a string is one of them or is blank.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import org.apache.commons.lang3.StringUtils;

@ApiConstant
public class VcenterSwitchoverType {
    public static final String AUTOMATIC = "AUTOMATIC";
    public static final String SCHEDULED = "SCHEDULED";
    public static final String MANUAL = "MANUAL";

    public static final String ALL_CONSTANTS =
            AUTOMATIC + ", " + SCHEDULED + ", " + MANUAL;

    /**
     * Throwing here stops instances from being made, even through reflection.
     */
    private VcenterSwitchoverType() {
        throw new AssertionError();
    }

    /**
     * Returns true for null, empty or whitespace-only input, and otherwise only for an exact,
     * case-sensitive match; for example "manual" gives false while null gives true.
     */
    public static boolean isValid(String switchoverType) {

        if (!StringUtils.isBlank(switchoverType)
                && !AUTOMATIC.equals(switchoverType)
                && !SCHEDULED.equals(switchoverType)
                && !MANUAL.equals(switchoverType)) {
            return false;
        }
        return true;
    }
}
