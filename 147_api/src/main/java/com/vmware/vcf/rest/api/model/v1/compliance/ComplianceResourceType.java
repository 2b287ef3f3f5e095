/*
 * Holds the string values a compliance resource type may take as constants, in a class that is
 * never instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Describes the possible values of the resource type
 */
@ApiConstant
public final class ComplianceResourceType {

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private ComplianceResourceType() {
        throw new AssertionError();
    }

    public static final String SDDC_MANAGER = "SDDC_MANAGER";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Holds only the SDDC_MANAGER value, without UNKNOWN.
     */
    public static final String ALL_CONSTANTS = SDDC_MANAGER;
}
