/*
 * Records the type, location and time of a backup taken for an upgrade element, and the API schema
 * exposes these as read-only. backupTime is a primitive long in Unix epoch time, so an unset time
 * reads as 0 rather than null.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "BackupInfo",
        description = "Holds the back up info for a given upgrade element")
@Since(1.0)
@Getter
@Setter
public class BackupInfo {

	/**
	 * Type of the backup.
	 */
    @Schema(description = "Type of the backup", accessMode = Schema.AccessMode.READ_ONLY)
    protected String backupType;

    /**
     * Location of the backup.
     */
    @Schema(description = "Location of the backup", accessMode = Schema.AccessMode.READ_ONLY)
    protected String backupLocation;

    /**
     * Unix epoch time of the backup.
     */
    @Schema(description = "Unix epoch time of the backup", accessMode = Schema.AccessMode.READ_ONLY)
    protected long backupTime;
}
