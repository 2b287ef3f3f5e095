/*
 * Describes one remote backup target: its server address and port, transfer protocol, credentials,
 * target directory and an optional SSH fingerprint. The required and not-required markings exist
 * only as schema documentation. No validation constraint is attached to these fields, so a missing
 * server or username is not rejected by this class.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Elements specifying backup location.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"server", "port", "protocol", "username", "password",
        "directoryPath", "sshFingerprint"})))
@Schema(name = "BackupLocation", description = "Backup location to backup VCF resources")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupLocation {

    @Schema(description = "IPv4 address or FQDN  of the backup server", requiredMode = Schema.RequiredMode.REQUIRED)
    private String server;

    // This is a boxed Integer, so a port that was not given stays null and is left out of
    // serialized JSON.
    @Schema(description = "Port number for the backup server to connect", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer port;

    // This is a free-form string: SFTP is only an example, and nothing here limits it to a fixed
    // set of protocols.
    @Schema(description = "Protocol to be used for transferring files", example = "SFTP",  requiredMode = Schema.RequiredMode.REQUIRED)
    private String protocol;

    @Schema(description = "Backup server username", requiredMode = Schema.RequiredMode.REQUIRED)
    private String username;

    @Schema(description = "Backup server password", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String password;

    @Schema(description = "Full directory path to save the backup files", requiredMode = Schema.RequiredMode.REQUIRED)
    private String directoryPath;

    // Optional fingerprint of the server's SSH key. When absent it stays null and is omitted from
    // output.
    @Schema(description = "SSH fingerprint of the backup server", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String sshFingerprint;
}
