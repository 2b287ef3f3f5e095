/*
 * Holds the inventory record of a deployed product with master, replica, data and remote-collector
 * nodes. Lombok generates accessors, and equality that also compares the inherited BaseEntity
 * fields. The two collection getters are written by hand, so Lombok does not generate them.
 * Callers get an Optional that is empty when the field is null, while the setters still take a
 * plain collection.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.vcf.inventory.rest.model.VrealizeProductNodeSize;
import com.vmware.vcf.inventory.rest.model.VrealizeVirtualAppliance;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Vrops extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "Vrops domainId cannot be empty")
    private String domainId;

    @NotBlank(message = "Vrops version cannot be empty")
    private String version;

    @NotBlank(message = "Vrops lbHostname cannot be empty")
    private String lbHostname;

    @NotNull(message = "Vrops status cannot be empty")
    private Status status;

    private String operationStatus;

    /**
     * This field has no constraint, unlike nodeSize in Vrli, so a null size passes validation.
     */
    private VrealizeProductNodeSize nodeSize;

    @Valid
    private VrealizeVirtualAppliance masterNode;

    @Valid
    private VrealizeVirtualAppliance replicaNode;

    @Valid
    private Collection<VrealizeVirtualAppliance> dataNodes;

    @Valid
    private Collection<VrealizeVirtualAppliance> remoteCollectors;

    /**
     * Never returns null, so callers test for presence instead of checking for null.
     */
    public Optional<Collection<VrealizeVirtualAppliance>> getDataNodes() {
        return Optional.ofNullable(dataNodes);
    }

    public Optional<Collection<VrealizeVirtualAppliance>> getRemoteCollectors() {
        return Optional.ofNullable(remoteCollectors);
    }

}
