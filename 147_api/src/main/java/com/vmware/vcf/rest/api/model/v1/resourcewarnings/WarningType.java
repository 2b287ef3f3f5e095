/*
 * Holds the warning types as compile-time string constants so schema annotations can reference
 * them, and the throwing constructor prevents instances.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class WarningType {

    private WarningType() {
        throw new AssertionError();
    }

    public static final String SKIPPED_RESOURCE = "SKIPPED_RESOURCE";
    public static final String VALIDATION = "VALIDATION";
    public static final String CONFIGURATION = "CONFIGURATION";
    public static final String OTHER = "OTHER";
    /**
     * Evaluates to "SKIPPED_RESOURCE, VALIDATION, CONFIGURATION, OTHER"; a new type must be added
     * here to show up in schema examples.
     */
    public static final String ALL_CONSTANTS = SKIPPED_RESOURCE + ", " + VALIDATION + ", " + CONFIGURATION + ", "
            + OTHER;

}
