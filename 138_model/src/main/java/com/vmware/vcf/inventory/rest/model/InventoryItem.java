package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Attributes that every appliance or host of the inventory carries.
 */
@Data
@Schema(description = "Inventory item")
public abstract class InventoryItem {

    /**
     * Only id is READ_ONLY; the other fields are READ_WRITE. Subclasses inherit all four.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "ID")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Host name")
    private String hostName;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Version")
    private String version;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Status")
    private Status status;
}
