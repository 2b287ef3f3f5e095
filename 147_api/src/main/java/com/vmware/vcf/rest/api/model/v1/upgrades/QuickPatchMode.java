package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Defines the Quick Patch Mode of operation during remediation.
 */
@ApiConstant
public class QuickPatchMode {

    // CHECKSTYLE:OFF
    public static final String AUTO = "AUTO";
    /**
     * Adding a mode here also requires updating ALL_CONSTANTS, which lists the values as literal
     * text.
     */
    public static final String ENFORCE = "ENFORCE";
    // CHECKSTYLE:ON

    public static final String ALL_CONSTANTS = "AUTO, ENFORCE";

    /**
     * Constant holder only; the AssertionError also blocks instantiation through reflection.
     */
    private QuickPatchMode() {
        throw new AssertionError();
    }
}
