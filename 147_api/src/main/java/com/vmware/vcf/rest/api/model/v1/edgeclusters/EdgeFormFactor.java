/*
 * Lists the four edge node form factors, largest first, with a pattern and a display list derived
 * from the same constants.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Edge Node form factors
 */
@Schema(description = "Edge Node Form Factor", name = "EdgeFormFactor")
@ApiConstant
public final class EdgeFormFactor {
    public static final String XLARGE = "XLARGE";
    public static final String LARGE = "LARGE";
    public static final String MEDIUM = "MEDIUM";
    public static final String SMALL = "SMALL";
    /**
     * Expands to "(XLARGE|LARGE|MEDIUM|SMALL)"; deriving it from the constants keeps the pattern
     * and the names in step.
     */
    public static final String REGEX = "(" + XLARGE + "|" + LARGE + "|" + MEDIUM + "|" + SMALL + ")";
    public static final String ALL_CONSTANTS = XLARGE + ", " + LARGE + ", " + MEDIUM + ", " + SMALL;

    private EdgeFormFactor() {
        throw new AssertionError();
    }
}
