/*
 * Holds the names of the resource kinds that licensing applies to, as String constants.
 * Instantiation is blocked.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 *  Constants for licensing resource types
 */
@ApiConstant
public final class LicensingResourceType {

    public static final String DOMAIN = "DOMAIN";

    public static final String SYSTEM = "SYSTEM";

    public static final String CLUSTER = "CLUSTER";

    public static final String NSXT_CLUSTER = "NSXT_CLUSTER";

    /**
     * Lists SYSTEM first, so the joined text reads "SYSTEM, DOMAIN, CLUSTER, NSXT_CLUSTER".
     */
    public static final String ALL_CONSTANTS = SYSTEM + ", " + DOMAIN + ", " + CLUSTER + ", " + NSXT_CLUSTER;

    private LicensingResourceType() {
        throw new AssertionError();
    }
}
