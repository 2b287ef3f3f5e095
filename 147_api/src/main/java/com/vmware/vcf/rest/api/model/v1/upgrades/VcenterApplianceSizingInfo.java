/*
 * Carries appliance sizing data through the REST API. A caller picks applianceSize and storageSize
 * as strings. The Long and Boolean fields are marked read-only and report CPU count, memory in MB,
 * storage in GB, supported VM and host counts, and whether the size is recommended. Lombok
 * generates accessors, a builder and both constructors. Jackson leaves null fields out when
 * writing and ignores unknown properties when reading, so a partly filled instance serializes
 * compactly.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Rest API Model for VcenterApplianceSizingInfo for the vCenter", name = "VcenterApplianceSizingInfo")
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterApplianceSizingInfo {
    @Schema(description = "vCenter appliance size", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "One among: "
            + "TINY, SMALL, MEDIUM, SMALL, XLARGE", accessMode = Schema.AccessMode.READ_WRITE)
    private String applianceSize;

    @Schema(description = "vCenter appliance storage size", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "One among: "
            + VcenterStorageSize.ALL_CONSTANTS, accessMode = Schema.AccessMode.READ_WRITE)
    private String storageSize;

    @Schema(description = "The required CPU count for the given applianceSize", accessMode = Schema.AccessMode.READ_ONLY)
    private Long requiredCpu;

    @Schema(description = "The required memory for the given applianceSize. The size is in MB.", accessMode = Schema.AccessMode.READ_ONLY)
    private Long requiredMemory;

    @Schema(description = "The required memory for the given storageSize. The size is in GB.", accessMode = Schema.AccessMode.READ_ONLY)
    private Long requiredStorage;

    @Schema(description = "Number of VMs vCenter appliance supports", accessMode = Schema.AccessMode.READ_ONLY)
    private Long vmCount;

    @Schema(description = "Number of hosts vCenter appliance supports", accessMode = Schema.AccessMode.READ_ONLY)
    private Long hostCount;

    @Schema(description = "True if recommended by platform, false otherwise", defaultValue = "false", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isRecommended;

}
