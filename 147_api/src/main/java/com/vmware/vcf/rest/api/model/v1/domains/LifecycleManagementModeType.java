/*
 * Lifecycle management mode names, kept as string constants rather than an enum.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Lifecycle Management Mode types
 */
@ApiConstant
public final class LifecycleManagementModeType {

    public static final String IMAGES                 = "IMAGES";
    public static final String BASELINES              = "BASELINES";
    public static final String BASELINES_AND_IMAGES   = "BASELINES_AND_IMAGES";
    public static final String UNKNOWN                = "UNKNOWN";
    /**
     * Leaves out UNKNOWN, which gives "IMAGES, BASELINES, BASELINES_AND_IMAGES".
     */
    public static final String ALL_CONSTANTS          = IMAGES + ", " + BASELINES + ", " + BASELINES_AND_IMAGES;

    /**
     * Private and throwing, so the class can never be instantiated.
     */
    private LifecycleManagementModeType() {
        throw new AssertionError();
    }
}
