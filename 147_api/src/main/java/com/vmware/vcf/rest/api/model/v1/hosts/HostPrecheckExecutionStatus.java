/*
 * String constants for the execution state of a precheck run. ALL_CONSTANTS lists them for
 * documentation.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class HostPrecheckExecutionStatus {
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String COMPLETED = "COMPLETED";
    /**
     * This list is written by hand, so a new status must be added here as well.
     */
    public static final String ALL_CONSTANTS = "IN_PROGRESS, COMPLETED";

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private HostPrecheckExecutionStatus() {
        throw new AssertionError();
    }
}
