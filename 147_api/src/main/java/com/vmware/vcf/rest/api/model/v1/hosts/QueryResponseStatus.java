/*
 * Names the allowed cumulative status strings of async query responses as compile-time constants.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Represents possible cumulative execution status of the async responses
 */
@ApiConstant
public final class QueryResponseStatus {

    public static final String COMPLETED = "COMPLETED";
    public static final String MARKED_FOR_EVICTION = "MARKED FOR EVICTION";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String FAILED = "FAILED";
    /**
     * Joins the four values with a comma and a space, giving a single constant text that lists
     * every status.
     */
    public static final String ALL_CONSTANTS = COMPLETED
                                               + ", " + MARKED_FOR_EVICTION
                                               + ", " + IN_PROGRESS
                                               + ", " + FAILED;


    /**
     * Throws, so the class can never be instantiated, not even through reflection.
     */
    private QueryResponseStatus() {
        throw new AssertionError();
    }
}
