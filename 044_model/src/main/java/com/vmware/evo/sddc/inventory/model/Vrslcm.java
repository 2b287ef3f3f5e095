/*
 * Holds the inventory record of a product with a single appliance node in a domain. Lombok
 * generates accessors, and equality that also compares the inherited BaseEntity fields.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.vcf.inventory.rest.model.VrealizeVirtualAppliance;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class Vrslcm extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "Vrslcm domainId cannot be empty")
    private String domainId;

    @NotBlank(message = "Vrslcm version cannot be empty")
    private String version;

    @Valid
    private VrealizeVirtualAppliance vrslcmNode;

    @NotNull(message = "Vrslcm status cannot be empty")
    private Status status;
}
