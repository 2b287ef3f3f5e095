package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Defines various network mode values for VCF upgrade specs.
 *
 */
@ApiConstant
public final class NetworkMode {

    /**
     * AUTOMATIC has no doc comment here, so what it selects is not defined by this class.
     */
    public static final String AUTOMATIC = "AUTOMATIC";
    /**
     * DHCP mode to obtain IP and network settings
     */
    public static final String DHCP = "DHCP";
    /**
     * STATIC mode, where IP and network settings are the ones configured
     */
    public static final String STATIC = "STATIC";

    /**
     * Built from the constants, so adding a mode means adding it here too for lists that show all
     * values.
     */
    public static final String ALL_CONSTANTS = AUTOMATIC + ", " + DHCP + ", " + STATIC;

    /**
     * Holder for constants only; the thrown error also stops creation through reflection.
     */
    private NetworkMode() {
        throw new AssertionError();
    }
}
