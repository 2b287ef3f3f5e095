/*
 * Defines the repository image task type names as string constants in a class that cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This constant class is holding the repository image task types.
 */
@ApiConstant
public class RepositoryImageTaskType {

    public static final String VI_ADDITION = "VI_ADDITION";
    public static final String CLUSTER_ADDITION = "CLUSTER_ADDITION";
    public static final String CLUSTER_UPGRADE = "CLUSTER_UPGRADE";
    public static final String CLUSTER_TRANSITION = "CLUSTER_TRANSITION";
    /**
     * A compile-time constant with the value "VI_ADDITION, CLUSTER_ADDITION, CLUSTER_TRANSITION,
     * CLUSTER_UPGRADE", which lists the last two in the reverse of their declaration order. A new
     * task type must be appended here as well.
     */
    public static final String ALL_CONSTANTS = VI_ADDITION + ", "
                                               + CLUSTER_ADDITION + ", "
                                               + CLUSTER_TRANSITION + ", "
                                               + CLUSTER_UPGRADE;

    /**
     * The constructor is private and throws, so neither callers nor reflection can create an
     * instance.
     */
    private RepositoryImageTaskType() {
        throw new AssertionError();
    }
}
