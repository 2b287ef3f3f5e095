/*
 * String constants for the uplink teaming policy, with a regex and a display list built from them.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants for the teaming policy.
 */
@ApiConstant
public final class TeamingPolicy {

    public static final String FAILOVER_ORDER         = "FAILOVER_ORDER";

    public static final String LOADBALANCE_SRCID      = "LOADBALANCE_SRCID";

    public static final String LOADBALANCE_SRC_MAC    = "LOADBALANCE_SRC_MAC";

    public static final String REGEX = "(" + FAILOVER_ORDER + '|' + LOADBALANCE_SRCID + '|' + LOADBALANCE_SRC_MAC + ')';

    public static final String ALL_CONSTANTS =
            FAILOVER_ORDER + ", " + LOADBALANCE_SRCID
            + ", " + LOADBALANCE_SRC_MAC;

    /**
     * Throws, so the class cannot be instantiated, not even through reflection.
     */
    private TeamingPolicy() {
        throw new AssertionError();
    }

}
