package com.vmware.vcf.rest.api.model.v1.sku;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class holds defined SKUs for the platform
 */
@ApiConstant
public final class SkuType {

    /**
     * Throwing here keeps the constant holder from being instantiated, even through reflection.
     */
    private SkuType() {
        throw new AssertionError();
    }

    public static final String VSAN = "VSAN";
}
