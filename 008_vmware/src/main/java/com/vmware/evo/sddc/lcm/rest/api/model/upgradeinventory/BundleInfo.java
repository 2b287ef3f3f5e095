/*
 * Describes a bundle by ID, version and release date, and is reused by Upgrades.pendingUpgrades
 * and UpgradeItemMap.bundle, with Lombok supplying every accessor.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.common.BundleVersion;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(name = "BundleInfo", description = "EVO SDDC LCM Bundle Info Model")
public class BundleInfo {
    @Schema(description = "Bundle ID",
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String bundleId;
    @Schema(description = "Bundle version",
        accessMode = Schema.AccessMode.READ_WRITE)
    protected BundleVersion bundleVersion;
    /**
     * The epoch release date is kept as a string, so callers must parse it and handle malformed or
     * null text.
     */
    @Schema(description = "Release date of the bundle (Unix epoch time)",
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String releaseDate;
}
