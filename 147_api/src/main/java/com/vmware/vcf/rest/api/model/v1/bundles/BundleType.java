/*
 * Lists the bundle type names as string constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * To provide a list of possible bundle types.
 */
@Schema(description = "Bundle Types",
        name = "BundleType"
)
@ApiConstant
public final class BundleType {

    public static final String SDDC_MANAGER = "SDDC_MANAGER";
    public static final String VMWARE_SOFTWARE = "VMWARE_SOFTWARE";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Joins only SDDC_MANAGER and VMWARE_SOFTWARE, giving "SDDC_MANAGER, VMWARE_SOFTWARE"; UNKNOWN
     * is not included in this list.
     */
    public static final String ALL_CONSTANTS = SDDC_MANAGER + ", " + VMWARE_SOFTWARE;

    private BundleType() {
        throw new AssertionError();
    }

}
