/*
 * Carries the user's options for a vCenter upgrade as a JSON-bound bean whose annotations shape
 * the published OpenAPI schema, Jackson serialization and bean validation. Lombok generates the
 * accessors, a builder and both constructors, so callers can either build it in code or let
 * Jackson populate it through the no-argument constructor and setters. Nested objects are
 * validated only through the fields marked @Valid.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * With NON_NULL, any field left null is omitted from serialized JSON rather than written as null,
 * so absent options stay absent on the way out.
 */
@Schema(
        name = "VcenterUpgradeUserInputSpec",
        description = "vCenter Upgrade User Input Specification"
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VcenterUpgradeUserInputSpec {

    /**
     * Optional, and nothing in this class checks its format.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "Resource ID for Upgrade"
    )
    private String resourceId;

    /**
     * Kept as a plain String, so values other than the two listed mechanisms still bind and are
     * not rejected during deserialization.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: ReducedDowntimeMigration, InPlace",
            description = "vCenter upgrade mechanism. Minimum supported vCenter target version is 8.0 Update 3b "
                          + "for ReducedDowntimeMigration. It can be ReducedDowntimeMigration or InPlace. If "
                          + "nothing is provided based on source and target vCenter version upgrade mechanism is "
                          + "derived."
    )
    private String upgradeMechanism;

    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "Target vCenter appliance deployment configuration."
                          + " Value of this field will be ignored "
                          + "if target vCenter is below 9.0.0.0 and source vCenter "
                          + "appliance size and storage size "
                          + "will be used for the target vCenter deployment. "
                          + "This field is only supported for ReducedDowntimeMigration upgrade mechanism"
    )
    @Valid
    private VcenterApplianceSizingInfo targetVcenterAppliance;

    /**
     * A free-form String like upgradeMechanism, so letter case and allowed values are not enforced
     * during deserialization.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "AUTOMATIC, SCHEDULED, MANUAL",
            description = "This field is only supported for ReducedDowntimeMigration upgrade mechanism. "
                          + "AUTOMATIC switchoverType instructs the upgrade workflow to start the switchover "
                          + "operation as soon preparation phase completes and required conditions are met. "
                          + "SCHEDULED switchoverType instructs the upgrade workflow to start the switchover "
                          + "operation once preparation phase is complete and "
                          + "scheduled switchover time is reached and required conditions are met. "
                          + "MANUAL switchoverType instructs the upgrade workflow to pause before the switchover "
                          + "operation. "
                          + "When set as MANUAL or AUTOMATIC, startSwitchoverTimestamp value will be ignored. "
                          + "If this field is not set, by default AUTOMATIC switchover will be "
                          + "considered."
    )
    private String switchoverType;

    /**
     * The pattern makes milliseconds optional and requires a zone offset such as Z or +05:30; the
     * UTC timezone makes serialized values carry a Z offset.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "Start switchover time. This field is only supported for ReducedDowntimeMigration upgrade "
                          + "mechanism"
    )
    @JsonFormat(
            shape = JsonFormat.Shape.STRING,
            pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX",
            timezone = "UTC"
    )
    private Instant startSwitchoverTimestamp;

    @Schema(
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "Temporary Network for vCenter Upgrade"
    )
    @Valid
    private TemporaryNetwork temporaryNetwork;

    /**
     * hidden only drops the field from generated API docs; Jackson still reads and writes it.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "vCenter RDU upgrade Cancellation policy.",
            hidden = true
    )
    @Valid
    private VcenterRollbackPolicy vcenterRollbackPolicy;

    /**
     * READ_ONLY marks the field read-only in the schema, but it is not Jackson configuration, so
     * Jackson still reads the value from incoming JSON.
     */
    @Schema(
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "A boolean flag indicating whether the manual switchover has been initiated. "
                          + "If `true`, it means the manual switchover has started. "
                          + "If `false`, it indicates that manual switchover is not applicable or has not yet been "
                          + "initiated. ",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private Boolean switchoverInitiated;
}
