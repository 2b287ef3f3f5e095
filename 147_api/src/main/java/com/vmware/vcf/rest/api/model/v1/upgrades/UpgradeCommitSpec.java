/*
 * Request body for committing an upgrade. Jackson can fill it through the all-args constructor or
 * the Lombok setters, and bean validation cascades into each entry of its patch spec list.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Valid
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"scheduledTimestamp", "upgradeNow", "markForCancellation", "vcenterUpgradePatchSpecs"})))
@Schema(name = "UpgradeCommitSpec", description = "Upgrade Commit Specification")
public class UpgradeCommitSpec {

    // The bracketed millisecond part is optional, so timestamps parse with or without fractions;
    // XXX accepts an offset such as Z or +02:00.
    @Schema(description = "Upgrade Scheduled Time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant scheduledTimestamp;

    // This is a wrapper type, so an omitted flag stays null rather than becoming false.
    @Schema(description = "Flag for enabling Upgrade Now. If true, scheduledTimestamp is ignored")
    private Boolean upgradeNow;

    @Schema(description = "Flag for marking an upgrade for cancellation.  If set to true, other fields in the request will be ignored")
    private Boolean markForCancellation;

    @Schema(description = "User input for vCenter ReducedDowntimeMigration upgrade")
    @Valid
    private List<VcenterUpgradePatchSpec> vcenterUpgradePatchSpecs;
}
