/*
 * Reports one inventory mismatch as a type plus the names of the objects involved.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"type", "inventoryObjects"})))
@Schema(name = "InventoryMismatchInfo", description = "Represents the inventory mismatch info.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InventoryMismatchInfo {

    // A plain String, so any value is accepted; the example lists the InventoryMismatchType
    // constants.
    @Schema(
            description = "Inventory mismatch type",
            example = "One among: VDS_LEVEL, PORTGROUP_LEVEL, NSX_LEVEL",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

    @Schema(description = "Inventory object names associated with the mismatch")
    private List<String> inventoryObjects;
}
