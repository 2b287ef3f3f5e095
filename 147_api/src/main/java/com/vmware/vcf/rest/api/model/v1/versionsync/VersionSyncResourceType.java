/*
 * String constants naming the resource types that VersionSyncSpec.resourceType may hold.
 */
package com.vmware.vcf.rest.api.model.v1.versionsync;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class VersionSyncResourceType {

    public static final String SYSTEM = "SYSTEM";
    public static final String DOMAIN = "DOMAIN";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * The result is "SYSTEM, DOMAIN", without UNKNOWN. As a compile-time constant, it can be used
     * in schema annotations.
     */
    public static final String ALL_CONSTANTS = SYSTEM + ", " + DOMAIN;

    private VersionSyncResourceType() {
        throw new AssertionError();
    }
}
