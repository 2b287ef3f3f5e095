/*
 * Names the HCX Manager deployment statuses as String constants in a class that is never
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Hcx Manager deployment statuses.
 */
@ApiConstant
public final class HcxManagerDeploymentStatus {
    public static final String ACTIVE = "ACTIVE";
    public static final String ACTIVATING = "ACTIVATING";
    public static final String DEACTIVATING = "DEACTIVATING";
    public static final String FAILED = "FAILED";

    /**
     * This list is written out by hand, so a new status must be added here as well as above.
     */
    public static final String ALL_CONSTANTS = "ACTIVE, ACTIVATING, DEACTIVATING, FAILED";

    private HcxManagerDeploymentStatus() { throw new AssertionError(); }
}
