/*
 * Lists the criterion names accepted for datastore queries as string constants, with a joined list
 * for documentation.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Defines the criteria available for querying the datastores
 */
@ApiConstant
public final class DatastoreCriterionName {

    public static final String VSAN_REMOTE_DATASTORES = "VSAN_REMOTE_DATASTORES";
    public static final String CLUSTER_ELIGIBLE_PRIMARY_DATASTORES = "CLUSTER_ELIGIBLE_PRIMARY_DATASTORES";

    /**
     * Evaluates to "VSAN_REMOTE_DATASTORES, CLUSTER_ELIGIBLE_PRIMARY_DATASTORES". A new criterion
     * must also be appended here to appear in the joined list.
     */
    public static final String ALL_CONSTANTS = VSAN_REMOTE_DATASTORES
                                                + ", " + CLUSTER_ELIGIBLE_PRIMARY_DATASTORES;

    /**
     * The class holds only constants, and the throw stops any instantiation.
     */
    private DatastoreCriterionName() {
        throw new AssertionError();
    }
}
