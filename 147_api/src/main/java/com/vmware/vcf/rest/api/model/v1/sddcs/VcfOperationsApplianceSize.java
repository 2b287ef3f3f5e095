/*
 * String constants for VCF Operations appliance sizes, plus a helper that turns the per-model
 * comma-separated lists into lists of sizes. The high-availability model allows only the three
 * largest sizes.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import java.util.Arrays;
import java.util.List;

/**
 * This Class is used to have constants(field which can be final) for different VCF Operations
 * Nodes specification.
 */
public final class VcfOperationsApplianceSize {

    public static final String XSMALL = "xsmall";
    public static final String SMALL = "small";
    public static final String MEDIUM = "medium";
    public static final String LARGE = "large";
    public static final String XLARGE = "xlarge";
    /**
     * Built from the constants as (xsmall|small|medium|large|xlarge); it has no anchors, so
     * whether it must match the whole string depends on how the caller applies it.
     */
    public static final String REGEX =
        "(" + XSMALL + "|" + SMALL + "|" + MEDIUM + "|" + LARGE + "|" + XLARGE + ")";
    public static final String ALLOWED_VALUES_FOR_SIMPLE_DEPLOYMENT_MODEL =
        "xsmall, small, medium, large, xlarge";
    public static final String ALLOWED_VALUES_FOR_HA_DEPLOYMENT_MODEL =
        "medium, large, xlarge";

    /**
     * Chooses the HA or simple list, splits it on commas and trims each part, so true yields
     * [medium, large, xlarge]. Stream.toList() returns an unmodifiable list.
     */
    public static List<String> getAllowedValues(final boolean isHighAvailabilityDeploymentModel) {
        String allowedValues =
            isHighAvailabilityDeploymentModel
            ? ALLOWED_VALUES_FOR_HA_DEPLOYMENT_MODEL
            : ALLOWED_VALUES_FOR_SIMPLE_DEPLOYMENT_MODEL;
        return Arrays.stream(allowedValues.split(","))
                     .map(String::trim)
                     .toList();
    }

    /**
     * Throwing here blocks instantiation even through reflection, keeping the class
     * constants-only.
     */
    private VcfOperationsApplianceSize() {
        throw new AssertionError();
    }
}
