package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

/**
 * Update of an inventory entity: only the fields that are set are sent.
 */
@Schema(description = "Inventory entity update spec")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class InventoryEntityUpdateSpec {

    /**
     * No field has a default; each starts as null.
     */
    @Schema(description = "Type of the entity")
    Type type;

    @Schema(description = "Version of the entity")
    String version;

    @Schema(description = "Status of the entity")
    Status status;

    /**
     * Jackson binds enum constants by name, so renaming or removing one breaks clients that send
     * that name.
     */
    @Schema(description = "Type of an inventory entity")
    public enum Type {
        ESXI,
        HMS,
        NSXMANAGER,
        NSXT_CLUSTER,
        PSC,
        SDDC_MANAGER_CONTROLLER,
        VCENTER,
        VRA,
        VRLI,
        VROPS,
        VRSLCM,
        COMMON_SERVICES,
        DOMAIN_MANAGER,
        LCM,
        OPERATIONS_MANAGER,
        SDDC_MANAGER_UI,
        SOLUTIONS_MANAGER,
        BRINGUP
    }
}
