/*
 * Holds the string values a compliance standard type may take as constants, in a class that is
 * never instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Describes the possible values of the standard type
 */
@ApiConstant
public final class ComplianceStandardType {

    private ComplianceStandardType() {
        throw new AssertionError();
    }

    public static final String PCI = "PCI";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Holds only the PCI value, without UNKNOWN.
     */
    public static final String ALL_CONSTANTS = PCI;
}
