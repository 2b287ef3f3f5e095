package com.vmware.vcf.rest.api.model.v1.system.ceip;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constant values defined for CEIP status
 */
@ApiConstant
public final class CeipStatusValues {
    // Constant values
    public static final String ENABLED                 = "ENABLED";             // CEIP state -- enabled, here system is participating in CEIP program
    public static final String DISABLED                = "DISABLED";            // CEIP state -- disabled, here system is not participating in CEIP program
    /**
     * A status may therefore be transient or a failure state, not just a plain on/off value.
     */
    public static final String DISABLING               = "DISABLING";           // CEIP state -- Transient state, in between when user wants CEIP to disabled, however not finished
    public static final String ENABLING                = "ENABLING";            // CEIP state -- Transient state, in between when user wants CEIP to enabled, however not finished
    public static final String ENABLING_FAILED         = "ENABLING_FAILED";     // CEIP state -- Enabling CEIP failed
    public static final String DISABLING_FAILED        = "DISABLING_FAILED";    // CEIP state -- Disabling CEIP failed
    /**
     * Hand-maintained summary matching the Ceip status schema example; update both when a state is
     * added.
     */
    public static final String ALL_CONSTANTS           = "ENABLED, DISABLED, ENABLING, DISABLING, ENABLING_FAILED, DISABLING_FAILED";

    // Restrict Object creation of instances of this class
    private CeipStatusValues() {
        // Thrown so that even reflective instantiation fails.
        throw new AssertionError();
    }
}
