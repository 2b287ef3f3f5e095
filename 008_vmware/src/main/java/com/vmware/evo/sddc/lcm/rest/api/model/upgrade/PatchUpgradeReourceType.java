/*
 * Holds the regular expression that UpgradeElementUpdateSpec applies to its resource type, so only
 * the exact text THIRD_PARTY is accepted.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import com.vmware.vcf.shared.annotations.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;

@Builder
@Schema(description = "Patch Upgrade resource type for which the patching action is allowed")
@ApiConstant
public class PatchUpgradeReourceType {
    public static final String REGEX = "THIRD_PARTY"; //Only THIRD_PARTY resource type is currently supported
}
