/*
 * Lists what a given bundle would upgrade within a domain, plus a lookup from resource ID to
 * domain ID. All accessors come from Lombok, so unlike the other list holders here, upgradeItems
 * and resourceMapper are not created lazily and may be null.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "UpgradePreview",
    description = "Represents all the resources available for upgrade given a bundle id and domain id." +
        "Note: for EVORACK upgrades (VRM, HMS etc.) there is no domain information available  " +
        "the upgrades are applied to all the EVO SDDC management components across all the  " +
        "management domains"
)
public class UpgradePreview {

    @Schema(
        description = "Bundle ID of the upgrade",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String bundleId;
    @Schema(
        description = "Domain ID of the upgrade",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String domainId;
    @Schema(
        description = "List of upgrade items",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected List<UpgradeItem> upgradeItems;

    /**
     * Unlike the other fields, this one has no access mode. Map.get returns null for a resource ID
     * with no entry, so callers should check the result.
     */
    @Schema(
        description = "Resource ID to Domain ID map"
    )
    protected Map<String, String> resourceMapper;
}
