/*
 * Lists the vGPU readiness states as string constants. ALL_CONSTANTS joins all four names into one
 * comma-separated string.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * vGPU states
 */
@ApiConstant
public final class VGpuState {

    /**
     * Blocks instantiation, since the class only holds constants.
     */
    private VGpuState() {
        throw new AssertionError();
    }

    public static final String READY = "READY";
    public static final String DRIVER_MISSING = "DRIVER_MISSING";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String NO_NVIDIA_GPU = "NO_NVIDIA_GPU";

    public static final String ALL_CONSTANTS = "READY, DRIVER_MISSING, NOT_SUPPORTED, NO_NVIDIA_GPU";


}
