/*
 * Holds the resource type names as string constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ResourceFunctionalityType {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private ResourceFunctionalityType() {
        throw new AssertionError();
    }

    public static final String HOST = "HOST";
    public static final String CLUSTER = "CLUSTER";
    public static final String DOMAIN = "DOMAIN";
    public static final String SYSTEM = "SYSTEM";
    public static final String EDGE_CLUSTER = "EDGE_CLUSTER";

    /**
     * This is a compile-time constant, so it can be used in annotation attributes. It reads
     * "SYSTEM, HOST, CLUSTER, DOMAIN, EDGE_CLUSTER", putting SYSTEM first rather than following
     * declaration order.
     */
    public static final String ALL_CONSTANTS =
        SYSTEM + ", " +
        HOST + ", " +
        CLUSTER + ", " +
        DOMAIN + ", " +
        EDGE_CLUSTER;
}
