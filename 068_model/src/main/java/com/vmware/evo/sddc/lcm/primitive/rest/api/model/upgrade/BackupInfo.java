/*
 * Describes one backup taken while a service is upgraded, and PrimitiveUpgradeStatus carries a
 * list of these. Lombok generates getters, a builder and constructors but no setters.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Back up information for a service during upgrade")
public class BackupInfo {
    @Schema(description = "Type of the backup while upgrading a service", requiredMode = Schema.RequiredMode.REQUIRED)
    private String backupType;

    @Schema(description = "Location of the backup", requiredMode = Schema.RequiredMode.REQUIRED)
    private String backupLocation;

    /**
     * This is a boxed Long, so the optional time can stay null when no time is reported.
     */
    @Schema(description = "Unix epoch time when the backup is taken", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Long backupTime;
}
