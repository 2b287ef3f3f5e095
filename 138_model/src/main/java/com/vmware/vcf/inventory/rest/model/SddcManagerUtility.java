/*
 * Deprecated inventory model that adds only a read-only domain ID to InventoryItem; Lombok's
 * equals and hashCode include superclass state through callSuper.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Schema(description = "Sddc Manager Utility Model")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Deprecated
public class SddcManagerUtility extends InventoryItem {
    @Schema(description = "Domain ID", accessMode = Schema.AccessMode.READ_ONLY)
    private String domainId;
}
