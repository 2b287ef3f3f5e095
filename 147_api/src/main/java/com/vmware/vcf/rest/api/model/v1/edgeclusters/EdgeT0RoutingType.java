/*
 * String constants for Tier-0 routing type, EBGP or STATIC, plus a pattern and a comma-separated
 * list of both values.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * Edge Tier 0 routing types
 * </p>
 */
@Schema(name = "EdgeT0RoutingType", description = "Edge Tier 0 routing types")
@ApiConstant
public final class EdgeT0RoutingType
{
    public static final String EBGP = "EBGP";
    public static final String STATIC = "STATIC";
    public static final String REGEX = "(EBGP|STATIC|)";
    public static final String ALL_CONSTANTS = "EBGP, STATIC";
    
    private EdgeT0RoutingType()
    {
        // Throwing here stops instantiation even through reflection, keeping the class a holder of
        // constants only.
        throw new AssertionError();
    }
}
