/*
 * Read-only model of the saved backup configuration: the encryption passphrase, backup locations
 * and schedules, and a flag for whether it is configured. Lombok generates getters and a builder.
 * Jackson can build an instance through the package-private constructor because it carries
 * @ConstructorProperties, whose names must stay in field order. Null fields are left out of the
 * JSON.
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
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"encryption", "backupLocations", "backupSchedules", "isConfigured"})))
@Schema(name = "BackupConfiguration", description = "Backup configuration used to configure backup of NSX and SDDC manager")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupConfiguration {

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Encryption passphrase used to encrypt and decrypt backup file")
    private Encryption encryption;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "List of backup locations")
    private List<BackupLocation> backupLocations;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "List of backup schedules")
    private List<BackupSchedule> backupSchedules;

    // This is a boxed Boolean, so it can be null, and a null value is omitted from the output
    // rather than sent as false.
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Backup configuration status of both FTP server and passphrase ")
    private Boolean isConfigured;
}
