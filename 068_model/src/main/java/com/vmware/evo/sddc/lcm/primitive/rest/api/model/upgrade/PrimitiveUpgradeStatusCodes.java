/*
 * String constants for the three upgrade states. Compare against these constants, because
 * IN_PROGRESS holds INPROGRESS, without an underscore.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

public final class PrimitiveUpgradeStatusCodes {
    public static final String IN_PROGRESS = "INPROGRESS";
    public static final String COMPLETED_WITH_FAILURE = "COMPLETED_WITH_FAILURE";
    public static final String COMPLETED_WITH_SUCCESS = "COMPLETED_WITH_SUCCESS";
}
