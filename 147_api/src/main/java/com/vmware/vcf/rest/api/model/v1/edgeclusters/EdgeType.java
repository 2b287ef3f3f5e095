/*
 * Holds the single edge type value, NSX-T, with a pattern and a list built from it.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * Edge Cluster Creation constants
 * </p>
 */
@Schema(name = "EdgeType", description = "Edge Cluster Creation constants")
@ApiConstant
public final class EdgeType
{
    public static final String NSXT = "NSX-T";
    /**
     * Unlike the HA-mode and routing-type patterns, this one has no empty alternative, so an empty
     * value does not match.
     */
    public static final String REGEX = "(NSX-T)";
    public static final String ALL_CONSTANTS = "NSX-T";
    
    private EdgeType()
    {
        throw new AssertionError();
    }
}
