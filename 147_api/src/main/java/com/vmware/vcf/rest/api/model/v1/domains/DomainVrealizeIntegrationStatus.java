package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants holder for integration status values. Adding a value means updating ALL_CONSTANTS too.
 */
@ApiConstant
public class DomainVrealizeIntegrationStatus {

    public static final String ENABLED = "ENABLED";

    public static final String DISABLED = "DISABLED";

    public static final String FAILED = "FAILED";

    public static final String IN_PROGRESS = "IN_PROGRESS";

    /*
     * This constant enumerates all known Application constants.
     * It can be used in place where we need to consider all the known types
     */
    public static final String ALL_CONSTANTS = ENABLED + ", " + DISABLED + ", " + FAILED + ", " + IN_PROGRESS;

    private DomainVrealizeIntegrationStatus() {
        // Constants holder, not instantiable
        throw new AssertionError();
    }
}
