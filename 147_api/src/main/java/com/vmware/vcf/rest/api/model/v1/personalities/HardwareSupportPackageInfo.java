/*
 * Names one hardware support package and its version, the value type of the map in
 * HardwareSupportInfo; null fields are left out when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "HardwareSupportPackageInfo", description = "Hardware Support Package contains metadata regarding the package, version to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HardwareSupportPackageInfo {
    /**
     * Both fields are marked required for the docs only; the all-args constructor takes pkg then
     * version, so reordering the fields changes its signature.
     */
    @Schema(description = "Hardware support package name", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String pkg;

    @Schema(description = "Hardware support package version", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String version;

}
