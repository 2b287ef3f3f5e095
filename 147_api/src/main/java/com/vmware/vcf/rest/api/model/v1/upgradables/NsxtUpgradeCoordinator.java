/*
 * Describes an NSX instance's upgrade coordinator for the API: its id, version, health, upgrade
 * status against a bundle and the manager it runs on. Lombok supplies the accessors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(description = "NSX Upgrade coordinator Upgrade Resource", name = "NsxtUpgradeCoordinator")
public class NsxtUpgradeCoordinator {

    @Schema(description = "Upgrade coordinator id")
    private String id;
    @Schema(description = "Upgrade status with respect to the bundle")
    private String upgradeStatus;
    @Schema(description = "Current resource health status")
    private String resourceHealth;
    @Schema(description = "The current version of the UC")
    private String version;
    @Schema(description = "The IP of the manager on which UC is enabled")
    private String enabledOn;

}
