package com.vmware.vcf.rest.api.model.v1.system.ceip;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constant values defined for CEIP update input values
 */
@ApiConstant
public final class CeipInputValues {
    // Constant values
    public static final String ENABLE              = "ENABLE";
    /**
     * Update input uses verbs (ENABLE/DISABLE), unlike the status values (ENABLED/DISABLED).
     */
    public static final String DISABLE             = "DISABLE";
    /**
     * Hand-written list; keep it in sync when adding or removing a constant.
     */
    public static final String ALL_CONSTANTS       = "ENABLE, DISABLE";

    // Restrict Object creation of instances of this class
    private CeipInputValues() {
        // Thrown so that even reflective instantiation fails.
        throw new AssertionError();
    }
}
