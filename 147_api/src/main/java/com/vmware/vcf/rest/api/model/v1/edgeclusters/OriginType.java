/*
 * Holds the allowed origin type values, plus a regex alternation and a display list of both, kept
 * as constants so annotations can use them.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**Origin Type - how an object is added.
 */
@Schema(name = "OriginType", description = "Origin Type - how an object is added")
@ApiConstant
public final class OriginType
{
    public static final String CLASSIC = "CLASSIC";
    public static final String IMPORTED = "IMPORTED";
    /**
     * Matches exactly one of the two values when the whole input must match.
     */
    public static final String REGEX = "(CLASSIC|IMPORTED)";
    public static final String ALL_CONSTANTS = "CLASSIC, IMPORTED";

    /**
     * Throwing blocks instantiation, even through reflection.
     */
    private OriginType()
    {
        throw new AssertionError();
    }
}
