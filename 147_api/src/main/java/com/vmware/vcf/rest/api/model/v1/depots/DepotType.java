/*
 * Holds depot type string constants; the throwing private constructor blocks instantiation, even
 * through reflection.
 */
package com.vmware.vcf.rest.api.model.v1.depots;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Class to represent depot's type
 */
@ApiConstant
public class DepotType {
    public static final String VCF_DEPOT = "VCF_DEPOT";

    private DepotType() {
        throw new AssertionError();
    }
}
