/*
 * Lists the service kinds as string constants; only one is defined.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ServiceType {
    public static final String VCF_DEPOT = "VCF_DEPOT";
    /**
     * With a single kind this equals VCF_DEPOT.
     */
    public static final String ALL_CONSTANTS = VCF_DEPOT;

    private ServiceType() {
    }
}
