/*
 * Holds the NSX cluster status names as string constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constant class for NsxCluster Cluster status
 */
@ApiConstant
public final class NsxTClusterStatus {

    public static final String INITIALIZING = "INITIALIZING";
    public static final String STABLE = "STABLE";
    public static final String DEGRADED = "DEGRADED";
    public static final String UNSTABLE = "UNSTABLE";
    public static final String UNIDENTIFIED = "UNIDENTIFIED";
    public static final String UNDEFINED = "UNDEFINED";
    public static final String UNAVAILABLE = "UNAVAILABLE";
    /**
     * Hand-written literal, not built from the fields above, so a new status must be added here
     * too; its order differs from declaration order.
     */
    public static final String ALL_CONSTANTS = "INITIALIZING, STABLE, DEGRADED, UNSTABLE, UNAVAILABLE, UNIDENTIFIED, UNDEFINED";

    /**
     * Throws even when called through reflection.
     */
    private NsxTClusterStatus() {
        throw new AssertionError("NsxTClusterStatus instantiation is not allowed");
    }

}
