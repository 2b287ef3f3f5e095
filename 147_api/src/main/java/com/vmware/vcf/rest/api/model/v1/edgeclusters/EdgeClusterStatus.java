/*
 * Names the edge cluster status values as plain strings, plus one comma-separated list of all ten.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Edge Cluster Status
 */
@ApiConstant
public final class EdgeClusterStatus {
    public static final String ACTIVE = "ACTIVE";
    public static final String ACTIVATING = "ACTIVATING";
    public static final String UPGRADING = "UPGRADING";
    public static final String DISABLED = "DISABLED";
    public static final String ERROR = "ERROR";
    public static final String SKIPPED = "SKIPPED";
    public static final String DEACTIVATING = "DEACTIVATING";
    public static final String EXPANDING = "EXPANDING";
    public static final String SHRINKING = "SHRINKING";
    public static final String CREATING = "CREATING";
    /**
     * SKIPPED is declared after ERROR but placed last here, so this list does not follow
     * declaration order; no REGEX is built from these values.
     */
    public static final String ALL_CONSTANTS = ACTIVE + ", " + ACTIVATING
        + ", " + UPGRADING + ", " + DISABLED + ", " + ERROR
        + ", " + DEACTIVATING + ", " + EXPANDING
        + ", " + SHRINKING + ", " + CREATING
        + ", " + SKIPPED;

    /**
     * Throws so the holder class can never be instantiated.
     */
    private EdgeClusterStatus() {
        throw new AssertionError();
    }
}
