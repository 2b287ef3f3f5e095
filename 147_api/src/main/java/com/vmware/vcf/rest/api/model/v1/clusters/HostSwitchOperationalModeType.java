package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Represents the type of modes for the operational mode of a host switch.
 *
 */
@ApiConstant
public final class HostSwitchOperationalModeType {
    /**
     * Represents the operational mode of the vSwitch as standard
     */
    public static final String STANDARD = "STANDARD";

    /**
     * Represents the operational mode of the vSwitch as enhanced data
     * path standard
     */
    public static final String ENS = "ENS";

    /**
     * Represents the operational mode of the vSwitch as enhanced data
     * path with interrupt mode
     */
    public static final String ENS_INTERRUPT = "ENS_INTERRUPT";
    /**
     * The pattern must list exactly the constants above, so a new mode needs adding here and in
     * ALL_CONSTANTS.
     */
    public static final String REGEX = "(STANDARD|ENS|ENS_INTERRUPT)";
    public static final String ALL_CONSTANTS = "STANDARD, ENS, ENS_INTERRUPT";


    /**
     * Throwing stops even reflective instantiation of this constants holder.
     */
    private HostSwitchOperationalModeType() {
        throw new AssertionError();
    }
}
