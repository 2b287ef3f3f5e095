package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class represents the DTO of types of the Inventory Mismatch
 */

@ApiConstant
public final class InventoryMismatchType {

    /**
     * Values listed here must match ALL_CONSTANTS and the type example in InventoryMismatchInfo.
     */
    public static final String VDS_LEVEL = "VDS_LEVEL";
    public static final String PORTGROUP_LEVEL = "PORTGROUP_LEVEL";
    public static final String NSX_LEVEL = "NSX_LEVEL";
    public static final String ALL_CONSTANTS = "VDS_LEVEL, PORTGROUP_LEVEL, NSX_LEVEL";

    /**
     * Only holds constants, so construction always fails.
     */
    private InventoryMismatchType() {
        throw new AssertionError();
    }
}
