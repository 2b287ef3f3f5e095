/*
 * The two outcomes a precheck can report, kept as plain strings. Any new value also has to go into
 * ALL_CONSTANTS.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class HostPrecheckResult {
    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String FAILED = "FAILED";
    public static final String ALL_CONSTANTS = "SUCCEEDED, FAILED";

    private HostPrecheckResult() {
        throw new AssertionError();
    }
}
