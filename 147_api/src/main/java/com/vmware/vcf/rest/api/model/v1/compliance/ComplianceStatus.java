/*
 * Lists the compliance statuses a recommendation can report as plain string constants, in a class
 * whose constructor always throws.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Describes the compliance status for a recommendation (config)
 */
@ApiConstant
public final class ComplianceStatus {

    private ComplianceStatus() {
        throw new AssertionError();
    }

    public static final String COMPLIANT = "COMPLIANT";
    public static final String NON_COMPLIANT = "NON_COMPLIANT";
    public static final String PARTIALLY_COMPLIANT = "PARTIALLY_COMPLIANT";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Joins all four statuses with commas, giving "COMPLIANT, NON_COMPLIANT, PARTIALLY_COMPLIANT,
     * UNKNOWN".
     */
    public static final String ALL_CONSTANTS = COMPLIANT + ", " + NON_COMPLIANT + ", " + PARTIALLY_COMPLIANT + ", " + UNKNOWN;
}
