/*
 * Configuration for an NSX-managed vSphere Distributed Switch, built through Lombok's builder or
 * all-args constructor, holding its transport zones and host switch settings. Only getters and
 * setters are generated, so equality is by identity.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "This specification contains the configurations to be associated with the vSphere "
        + "Distributed Switch managed by NSX")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NsxtSwitchConfig {

    @Schema(description = "The list of transport zones to be " + "associated with the vSphere Distributed Switch " + "managed by NSX")
    @Valid
    @NotEmpty(message = "The list of transport zones cannot be empty")
    private List<NsxtTransportZone> transportZones;
    @Schema(description = "Operational mode of a Host Switch")
    private String hostSwitchOperationalMode;
    @Schema(description = "Ip Assignment Type of a Host Switch")
    private String ipAssignmentType;
}
