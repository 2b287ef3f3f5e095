/*
 * Retention rules for backup files, with three limits checked by Bean Validation: a count of most
 * recent files, and day windows for keeping hourly and daily copies. Unlike the other backup
 * models, it has public no-args and all-args constructors. The all-args one is annotated so
 * Jackson can bind through it. Null limits are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Retention policy for backup files.
 */
@Builder
@NoArgsConstructor
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"numberOfMostRecentBackups", "numberOfDaysOfHourlyBackups", "numberOfDaysOfDailyBackups"})))
@Schema(name = "BackupRetentionPolicy", description = "Backup retention policy for SDDC Manager comprising three attributes. "
        + "Backup files are deleted if they do not satisfy any of the three attributes.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupRetentionPolicy {

    // This value is mandatory and runs from 1 to 600 inclusive. Both bounds share one message key,
    // so a value of 0 and a value of 601 give the same error.
    @Schema(description = "This attribute controls the number of recent backup files to retain. Range 1 to 600 backup files.",
            example = "15", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{backups.RETENTION_POLICY_MOST_RECENT_NULL}")
    @Valid
    @Min(value = 1, message = "{backups.RETENTION_POLICY_MOST_RECENT_BACKUPS}")
    @Max(value = 600, message = "{backups.RETENTION_POLICY_MOST_RECENT_BACKUPS}")
    private Integer numberOfMostRecentBackups;

    // This value is optional, because @Min and @Max accept null. When set it must be 0 to 14; for
    // example, 10 keeps one file per hour for the ten days before the newest backup.
    @Schema(description = "This attribute controls the number of hourly backup files to retain, measured in days. "
            + "Range 0 to 14 days. The system will filter the existing backup files, and retain one for every hour "
            + "for the specified number of days, counting back from the most recent backup.", example = "10")
    @Min(value = 0, message = "{backups.RETENTION_POLICY_HOURLY_BACKUPS}")
    @Max(value = 14, message = "{backups.RETENTION_POLICY_HOURLY_BACKUPS}")
    private Integer numberOfDaysOfHourlyBackups;

    // Same rules as the hourly window, with a range of 0 to 30. For example, 20 keeps one file per
    // day for twenty days, counting back from the most recent backup.
    @Min(value = 0, message = "{backups.RETENTION_POLICY_DAILY_BACKUPS}")
    @Max(value = 30, message = "{backups.RETENTION_POLICY_DAILY_BACKUPS}")
    @Schema(description = "This attribute controls the number of daily backup files to retain, measured in days. Range 0 to 30 days. "
            + "The system will filter the existing backup files, and retain one for every day for the specified number of days, counting back from the most recent backup.", example = "20")
    private Integer numberOfDaysOfDailyBackups;

}
