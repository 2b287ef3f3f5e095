/*
 * Pairs a version with a minimum target VCF version; @ConstructorProperties lets Jackson bind both
 * through the all-arguments constructor.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"version", "sddcHotPatchMinTargetVcfVersion"})))
public class SddcHotPatchInfo {
    private String version;
    private String sddcHotPatchMinTargetVcfVersion;
}
