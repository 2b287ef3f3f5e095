/*
 * Holds the inventory record of a deployed product with a load-balancer hostname, node size, one
 * master node and a collection of worker nodes. Lombok generates accessors, and equality that also
 * compares the inherited BaseEntity fields. The constraints are checked only when a Bean
 * Validation validator runs on the object.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.vcf.inventory.rest.model.VrealizeProductNodeSize;
import com.vmware.vcf.inventory.rest.model.VrealizeVirtualAppliance;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class Vrli extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "Vrli domainId cannot be empty")
    private String domainId;

    @NotBlank(message = "Vrli version cannot be empty")
    private String version;

    @NotBlank(message = "Vrli lbHostname cannot be empty")
    private String lbHostname;

    @NotNull(message = "Vrli nodeSize cannot be empty")
    private VrealizeProductNodeSize nodeSize;

    private String adminEmail;

    /**
     * Boxed, so null means unset and differs from false.
     */
    private Boolean enhancedLoggingEnabled;

    private String externalSyslogServerAddress;

    private String externalVrliServerAddress;

    @Valid
    private VrealizeVirtualAppliance masterNode;

    @Valid
    private Collection<VrealizeVirtualAppliance> workerNodes;

    @NotNull(message = "Vrli status cannot be empty")
    private Status status;
}
