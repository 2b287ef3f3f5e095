/*
 * Reports one domain that was skipped during an upgrade, with its type, its domain and vCenter
 * IDs, and the items that failed in it. Lombok generates the other accessors, but the hand-written
 * getFailedItems takes precedence over Lombok's.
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
    name = "FailedDomain",
    description = "Represents a failed domain (management, IaaS or, VDI)."
)
public class FailedDomain {
    @Schema(
        description = "Type of the failed domain",
        accessMode = Schema.AccessMode.READ_ONLY,
        allowableValues = {"MANAGEMENT", "VI", "VDI"}
    )
    protected String domainType;
    @Schema(
        description = "Domain ID",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String domainId;
    @Schema(
        description = "vCenter ID",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String vcenterId;
    @Schema(
        description = "Failed items of the domain",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected List<UpgradeItem> failedItems;

    /**
     * When the field is null, including after setFailedItems(null), this creates and stores an
     * empty list, so callers can add items without a null check. A serializer reading the field
     * directly before this is called still sees null.
     */
    public List<UpgradeItem> getFailedItems() {
        if (this.failedItems == null) {
            this.failedItems = new ArrayList<>();
        }

        return this.failedItems;
    }
}
