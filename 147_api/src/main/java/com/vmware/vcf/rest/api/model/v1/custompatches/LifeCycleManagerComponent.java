package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * All the LCM components for which patches are available. If
 * the bundles need to be available for any new product they should be added
 * here.
 */
@ApiConstant
public final class LifeCycleManagerComponent {

    /**
     * Throwing stops even reflective instantiation, so this class only serves as a holder for
     * constants.
     */
    private LifeCycleManagerComponent() {
        throw new AssertionError();
    }

    public static final String SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";
    public static final String VRSLCM = "VRSLCM";
    /**
     * This comma-separated list must be extended by hand whenever a new constant is added.
     */
    public static final String ALL_CONSTANTS = SDDC_MANAGER_VCF
            + ", " + VRSLCM;
}
