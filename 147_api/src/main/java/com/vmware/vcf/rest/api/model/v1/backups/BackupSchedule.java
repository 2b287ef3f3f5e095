/*
 * Describes a backup schedule: which resource it applies to, whether and how often scheduled
 * backups run, on which days and at what UTC time, whether a state change also triggers a backup,
 * and how long backups are kept. Bean Validation rejects a blank resource type or frequency. The
 * other fields are optional wrapper types, so they stay null when absent, and the NON_NULL rule
 * leaves them out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Backup schedule configuration", name = "BackupSchedule")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupSchedule {
    /**
     * NotBlank rejects null, empty and whitespace-only text, and the braced message key is
     * resolved from the validation message bundle.
     */
    @Schema(description = "Resource type to configure backup schedule",
            example = "SDDC_MANAGER",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotBlank(message = "{backups.BACKUP_SCHEDULE_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    @Schema(description = "Enable/disable scheduled backups", accessMode = Schema.AccessMode.READ_WRITE, example = "True")
    private Boolean takeScheduledBackups;

    @Schema(description = "Backup frequency", accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: WEEKLY, HOURLY",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotBlank(message = "{backups.BACKUP_FREQUENCY_BLANK}")
    private String frequency;

    /**
     * The example is built from a compile-time constant, as annotation attributes require, so it
     * stays in step with the DaysOfWeek list.
     */
    @Schema(description = "List of days of the week to schedule backup",
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: " + DaysOfWeek.ALL_CONSTANTS)
    private List<String> daysOfWeek;

    /**
     * No range constraint is declared on this field or minuteOfHour, so any Integer, including
     * null, passes bean validation here.
     */
    @Schema(description = "Hour of the day (UTC) when the backup should be scheduled")
    private Integer hourOfDay;

    @Schema(description = "Minute of the hour (UTC) when the backup should be scheduled")
    private Integer minuteOfHour;

    @Schema(description = "Enable/disable backups on state change. If enabled, SDDC Manager will take a backup "
            + "after the successful completion of an operation that changes its state. This mode requires that "
            + "scheduled backups be enabled.",
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "True")
    private Boolean takeBackupOnStateChange;

    @Schema(description = "Backup retention policy")
    private BackupRetentionPolicy retentionPolicy;
}
