/*
 * String constants for the two allowed NSX overlay VTEP types, plus a regex and a readable list of
 * those types for checking and messages.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Allowed VTEP types in request object
 */
@Schema(
        description = "NSX overlay VTEP type configuration",
        hidden = true
)
@ApiConstant
public final class VtepType {
    public static final String SYSTEM = "SYSTEM";

    public static final String SHARED = "SHARED";

    /**
     * The pattern is not anchored. Under whole-string matching, as used by Pattern constraints and
     * String.matches, only exactly SYSTEM or SHARED passes.
     */
    public static final String REGEX = "(SYSTEM|SHARED)";

    /**
     * Because this list is built from the constants, it follows any renaming, but a third type
     * would have to be added here and in REGEX by hand.
     */
    public static final String ALL_CONSTANTS = SYSTEM + ", " + SHARED;

    private VtepType() {
        throw new AssertionError();
    }
}
