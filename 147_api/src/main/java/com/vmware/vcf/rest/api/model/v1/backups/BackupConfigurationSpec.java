/*
 * Request counterpart of BackupConfiguration with the same encryption, locations and schedules but
 * no configured flag, and these fields are not marked read-only in the schema. It is built with
 * the Lombok builder, or by Jackson through the package-private constructor whose
 * @ConstructorProperties names must match field order. Null fields are not serialized.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Encapsulates the backup configuration elements.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"encryption", "backupLocations", "backupSchedules"})))
@Schema(name = "BackupConfigurationSpec", description = "Backup configuration Specification")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupConfigurationSpec {
    @Schema(description = "Encryption passphrase to encrypt and decrypt backup file")
    private Encryption encryption;

    @Schema(description = "List of backup locations")
    private List<BackupLocation> backupLocations;

    @Schema(description = "List of backup schedules")
    private List<BackupSchedule> backupSchedules;
}
