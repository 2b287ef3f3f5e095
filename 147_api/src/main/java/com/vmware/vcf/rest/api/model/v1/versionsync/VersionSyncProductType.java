/*
 * String constants naming the product types that a version sync spec's productTypes list may hold.
 */
package com.vmware.vcf.rest.api.model.v1.versionsync;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class VersionSyncProductType {

    public static final String VCENTER = "VCENTER";
    public static final String ESXI = "ESXI";
    public static final String NSX = "NSX";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * The result is "VCENTER, ESXI, NSX", leaving UNKNOWN out. Since it is a compile-time
     * constant, VersionSyncSpec can use it inside an annotation example.
     */
    public static final String ALL_CONSTANTS = VCENTER + ", " + ESXI + ", " + NSX;

    private VersionSyncProductType() {
        throw new AssertionError();
    }
}
