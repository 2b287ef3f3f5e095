/*
 * Holds the string values for VrslcmStatus.state as constants. ALL_CONSTANTS is joined at compile
 * time and used in that field's schema example.
 */
package com.vmware.vcf.rest.api.model.v1.vrslcms;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "VrslcmStatusState", description = "Represents the overall status of the VMware Aria Suite Lifecycle deployment state")
@ApiConstant
public final class VrslcmStatusState {
    /**
     * Throws if called, so no instance can exist, even through reflection.
     */
    private VrslcmStatusState() {
        throw new AssertionError();
    }

    public static final String NOT_DEPLOYED = "NOT_DEPLOYED";
    public static final String ACTIVE = "ACTIVE";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String ALL_CONSTANTS = NOT_DEPLOYED + ", " + ACTIVE + ", " + ERROR;

}
