/*
 * Defines the allowed edge cluster operation names and the pattern that checks them.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Edge cluster operation types
 */
@Schema(
    description = "Edge cluster operation types",
    name = "EdgeClusterOperationType"
)
@ApiConstant
public final class EdgeClusterOperationType  {
    public static final String EXPANSION = "EXPANSION";
    public static final String SHRINKAGE = "SHRINKAGE";
    public static final String REGEX = "(EXPANSION|SHRINKAGE)";
    public static final String ALL_CONSTANTS = EXPANSION + ", " + SHRINKAGE;

    private EdgeClusterOperationType() {
        throw new AssertionError();
    }
}
