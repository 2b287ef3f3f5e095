/*
 * Identifies one resource eligible for upgrade by ID, type and domain, and is the element of the
 * item lists in UpgradeItemMap, UpgradePreview and FailedDomain. Unlike NonCompliantItem, its
 * fields are READ_WRITE and carry no allowed-value lists, and Lombok supplies every accessor.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "UpgradeItem",
    description = "Represents an eligible resource for upgrade."
)
public class UpgradeItem {
    @Schema(
        description = "ID of the upgrade item",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected String id;
    @Schema(
        description = "Type of the upgrade item",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected String type;
    @Schema(
        description = "Domain type of the upgrade item",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected String domainType;
    @Schema(
        description = "Domain ID of the upgrade item",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected String domainId;
}
