/*
 * Pairs one bundle with the resources it can upgrade, and is the element type of the available and
 * scheduled lists in Upgrades.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "UpgradeItemMap",
    description = "Represents a map between a bundle and eligible resources."
)
public class UpgradeItemMap {
    @Schema(
        description = "Bundle specifc information for an upgrade.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected BundleInfo bundle;
    @Schema(
        description = "List of upgrade resources.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<UpgradeItem> item;

    /**
     * Replaces a null list with a new empty one and keeps it, so callers can append items directly
     * and never receive null.
     */
    public List<UpgradeItem> getItem() {
        if (this.item == null) {
            this.item = new ArrayList<>();
        }

        return item;
    }
}
