/*
 * Holds the two accepted NSX configuration type strings and derives from them the validation regex
 * and the example text used by NetworkConfigProfileSpec.
 */
package com.vmware.vcf.rest.api.model.v1.networkProfiles;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(
        name = "NsxConfigType",
        description = "Nsx Config Type"
)
@ApiConstant
public final class NsxConfigType {
    public static final String NSX_SEPARATION = "NSX_SEPARATION";
    public static final String NO_NSX_SEPARATION = "NO_NSX_SEPARATION";
    /**
     * A new constant must be added here and to ALL_CONSTANTS.
     */
    public static final String REGEX =
            "(" + NSX_SEPARATION + "|" + NO_NSX_SEPARATION + ")";
    public static final String ALL_CONSTANTS =
            NSX_SEPARATION + ", " + NO_NSX_SEPARATION;

    private NsxConfigType() {
        throw new AssertionError();
    }
}
