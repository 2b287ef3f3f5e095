/*
 * Holds the user-editable fields of an upgrade request: the required resource id and optional
 * switchover settings. The switchover type decides how the workflow starts switchover, and the
 * timestamp matters only for SCHEDULED. Jackson omits null fields and reads and writes the
 * timestamp as a UTC string. Lombok generates accessors, builder and constructors.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "vCenter Upgrade User editable Input Specification", name = "VcenterUpgradePatchSpec")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VcenterUpgradePatchSpec {
    @Schema(description = "Resource ID for Upgrade",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{upgrades.LCM_RESOURCE_ID_BLANK}")
    private String resourceId;

    @Schema(description = "Start switchover time. This field is only supported for "
            + "ReducedDowntimeMigration upgrade mechanism. This field is only required when switchover type "
            + "is SCHEDULED. Value of this field will be ignored if switchover type is MANUAL or AUTOMATIC.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant startSwitchoverTimestamp;

    @Schema(description = "AUTOMATIC switchoverType instructs the upgrade workflow to start the"
            + " switchover operation as soon preparation phase completes. SCHEDULED switchoverType instructs the"
            + " upgrade workflow to start the switchover operation once preparation phase is complete and scheduled"
            + " switchover time is reached. MANUAL switchoverType instructs the upgrade workflow to stop before"
            + " the switchover operation.When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = VcenterSwitchoverType.ALL_CONSTANTS)
    private String switchoverType;

    @Schema(description = "Flag for marking the intent of starting the VC switchover.",
            defaultValue = "false", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private boolean switchoverInitiated;
}
