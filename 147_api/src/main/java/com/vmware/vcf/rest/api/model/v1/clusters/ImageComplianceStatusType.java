package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Represents the component compliance status value.
 *
 */
@ApiConstant
public class ImageComplianceStatusType {

    /**
     * Cluster is compliant against base image.
     */
    public static final String COMPLIANT = "COMPLIANT";

    /**
     * Cluster is not compliant against base image.
     */
    public static final String NON_COMPLIANT = "NON_COMPLIANT";

    /**
     * Cluster is incompatible with base image.
     */
    public static final String INCOMPATIBLE = "INCOMPATIBLE";

    /**
     * Cluster is unavailable.
     */
    public static final String UNAVAILABLE = "UNAVAILABLE";

    /**
     * Cluster is unknown.
     */
    public static final String ERROR = "ERROR";

    /**
     * Lists every status above in declaration order and must be kept in step with them.
     */
    public static final String ALL_CONSTANTS = "COMPLIANT, NON_COMPLIANT, INCOMPATIBLE, UNAVAILABLE, ERROR";

    /**
     * Being private, this constructor also blocks subclassing, and it throws if reached by
     * reflection.
     */
    private ImageComplianceStatusType() {
        throw new AssertionError();
    }
}
