/*
 * String constants for the status values a cluster can report. The private constructor throws, so
 * the class cannot be instantiated even by reflection.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ClusterStatus {
    private ClusterStatus() {
        throw new java.lang.AssertionError();
    }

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
     * A comma-separated list of every status above in declaration order. It must be edited by hand
     * whenever a constant is added or removed.
     */
    public static final String ALL_CONSTANTS = "ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, "
                + "DEACTIVATING, EXPANDING, SHRINKING, CREATING";
}
