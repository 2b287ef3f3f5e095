/*
 * Models an NSX Manager appliance as an inventory item tied to one vCenter and one domain, adding
 * these fields to the state inherited from InventoryItem.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(description = "NSX Manager Model")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class NsxManager extends InventoryItem {

    /**
     * Read-only in the schema, so clients see it in responses rather than send it. Though
     * package-private, it still gets Lombok accessors.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Vcenter ID",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_VCENTER_ID_NULL}")
    String vcenterId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Domain ID",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_DOMAIN_ID_NULL}")
    private String domainId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "NsxManager OpaqueBlob")
    private String opaqueBlob;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "NsxManager Appliance VM's name")
    private String vmName;

}
