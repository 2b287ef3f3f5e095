package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Describes the evaluation status for a configuration (overall, based on how many
 * recommendations were successfully evaluated)
 */
@ApiConstant
public final class ConfigurationEvaluationStatus {

    /**
     * Throws so this constants holder is never instantiated.
     */
    private ConfigurationEvaluationStatus() {
        throw new AssertionError();
    }

    public static final String ALL_EVALUATED = "ALL_EVALUATED";
    public static final String SOME_EVALUATED = "SOME_EVALUATED";
    public static final String NONE_EVALUATED = "NONE_EVALUATED";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Comma-separated list of all four values: "ALL_EVALUATED, SOME_EVALUATED, NONE_EVALUATED,
     * UNKNOWN".
     */
    public static final String ALL_CONSTANTS = ALL_EVALUATED + ", " + SOME_EVALUATED + ", " + NONE_EVALUATED + ", " + UNKNOWN;
}
