package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Status values are plain strings, and ALL_CONSTANTS must be extended whenever a value is added.
 */
@ApiConstant
public final class DomainElmStatus {

    // Domain is Active, but not linked to any other domain.
    public static final String ISOLATED = "ISOLATED";

    // Domain is being linked or unlinked from other domain.
    public static final String IN_TRANSIT = "IN_TRANSIT";

    // Domain is Linked to a Single Sign On Domain to share the same SSO Server as other workload domains.
    public static final String LINKED = "LINKED";

    // Suppresses default constructor, ensures non-instantiability.
    private DomainElmStatus() {
        // Throwing here also stops creation through reflection.
        throw new AssertionError();
    }

    //All status values, comma separated
    public static final String ALL_CONSTANTS = ISOLATED + ", " + IN_TRANSIT + ", " + LINKED;

}
