/*
 * Holds the fixed bundle severity names as string constants; the class only groups them and cannot
 * be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * To provide a list of possible bundle severity.
 */
@Schema(description = "Bundle Severity",
        name = "BundleSeverity"
)
@ApiConstant
public final class BundleSeverity {

    public static final String CRITICAL = "CRITICAL";
    public static final String IMPORTANT = "IMPORTANT";
    public static final String MODERATE = "MODERATE";
    public static final String LOW = "LOW";
    /**
     * A compile-time constant joining all four names, so it can serve in annotation attributes:
     * "CRITICAL, IMPORTANT, MODERATE, LOW".
     */
    public static final String ALL_CONSTANTS = CRITICAL + ", " + IMPORTANT + ", " + MODERATE + ", " + LOW;

    /**
     * Throwing AssertionError blocks creation even through reflection.
     */
    private BundleSeverity() {
        throw new AssertionError();
    }
}
