/*
 * Lists the two edge cluster profile types as strings, with a pattern and a display list built
 * from them.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Edge Cluster Profile types
 */
@Schema(description = "Edge CLuster Profile Type", name = "EdgeClusterProfileType")
@ApiConstant
public final class EdgeClusterProfileType {
    public static final String CUSTOM = "CUSTOM";
    public static final String DEFAULT = "DEFAULT";
    public static final String REGEX = "(" + CUSTOM + "|" + DEFAULT + ")";
    /**
     * Names DEFAULT before CUSTOM, the reverse of REGEX; alternation order does not change which
     * values REGEX matches.
     */
    public static final String ALL_CONSTANTS = DEFAULT + ", " + CUSTOM;

    private EdgeClusterProfileType() {
        throw new AssertionError();
    }
}
