/*
 * String constants for the vSAN cluster storage mode that requests may carry, along with a
 * readable list of the allowed values to use in messages or documentation.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Allowed cluster storage modes for vSAN, used for value
 * verification in request object
 */
@ApiConstant
@Schema(
        description = "Cluster storage mode for vSAN",
        name = "VsanClusterMode"
)
public final class VsanClusterMode {

    @Schema(
            description = "Cluster mode for Regaular vSAN cluster"
    )
    public static final String NONE = "NONE";

    @Schema(
            description = "Cluster mode for vSAN cluster"
    )
    public static final String STORAGE_ONLY = "STORAGE_ONLY";

    /**
     * This list is written out by hand rather than built from NONE and STORAGE_ONLY, so it has to
     * be edited whenever a mode is added or renamed.
     */
    public static final String ALL_CONSTANTS =  "NONE, STORAGE_ONLY";

    /**
     * Throwing here means the class can never be instantiated, even through reflection.
     */
    private VsanClusterMode() {
        throw new AssertionError();
    }
}
