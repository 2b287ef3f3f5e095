/*
 * Extends the inventory item model with PSC-specific fields: owning domain ID, SSO domain, replica
 * flag and deployment type. Equals and hashCode include the inherited fields.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "PSC Model")
@EqualsAndHashCode(callSuper = true)
@Data
public class Psc extends InventoryItem {

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Domain ID")
    String domainId;

    /**
     * Primitive boolean, so an unset value reads as false, meaning not a replica.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Is PSC is a replica (secondary)")
    boolean replica;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "PSC SSO Domain")
    String domain;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "PSC deployment type(embedded or external).")
    PscDeploymentType deploymentType;
}
