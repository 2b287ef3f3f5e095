/*
 * Holds the vSAN HCL download and polling settings as an API model. Lombok generates accessors,
 * equals, hashCode, toString, a builder and both constructors, and Jackson drops null fields from
 * the JSON it writes.
 */
package com.vmware.vcf.rest.api.model.v1.vsanhcl;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * Model representing the vSAN HCL configuration.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "VsanHclConfiguration", description = "vSAN HCL configuration")
public class VsanHclConfiguration {
    /**
     * The field is a boxed Boolean rather than boolean, so an unset flag stays null and is left
     * out of the JSON instead of being sent as false, even though the schema marks it required.
     */
    @Schema(description = "Flag to indicate if auto download of vSAN HCL data is enabled or disabled",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private Boolean autoDownloadEnabled;

    /**
     * The schema gives no unit for this duration or for the warning threshold below, and nothing
     * here checks one threshold against the other.
     */
    @Schema(description = "Duration after which vSAN HCL data will be flagged as out of date" +
            " with severity as error", accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer outOfDateErrorThreshold;

    @Schema(description = "Duration after which vSAN HCL data will be flagged as out of date" +
            " with severity as warning", accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer outOfDateWarningThreshold;

    @Schema(description = "Interval in minutes at which availability of new vSAN HCL data will be checked",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private Long pollingInterval;

    /**
     * This flag is independent of pollingInterval, so an interval can be set while polling is off.
     */
    @Schema(description = "Flag to indicate if polling for vSAN HCL data is enabled or disabled",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private Boolean pollingEnabled;
}
