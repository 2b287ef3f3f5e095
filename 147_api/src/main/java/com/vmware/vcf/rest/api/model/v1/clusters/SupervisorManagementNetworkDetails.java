/*
 * Holds a Supervisor's management network settings as a Lombok bean with a builder, getters and
 * setters. Bean Validation checks it, and Jackson serializes it while leaving out null fields.
 * Each constraint message is a braced key that the validator looks up in a message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Supervisor Management Network Details model.
 */
@Schema(name = "SupervisorManagementNetworkDetails", description = "The supervisor management network details")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class SupervisorManagementNetworkDetails {

    /**
     * Only null is rejected. The Integer has no range check, so any value, negative included,
     * passes.
     */
    @NotNull(message = "{clusters.SUPERVISOR_MGMT_NETWORK_VLANID_NULL}")
    @Schema(description = "The management network VLAN ID.", example = "1", requiredMode = REQUIRED)
    private Integer vlanId;

    @NotEmpty(message = "{clusters.SUPERVISOR_MGMT_NETWORK_MASK_NULL}")
    @Schema(description = "The management network netmask.", example = "255.255.255.0", requiredMode = REQUIRED)
    private String netMask;

    @NotEmpty(message = "{clusters.SUPERVISOR_MGMT_NETWORK_GW_NULL}")
    @Schema(description = "The management network gateway.", example = "192.168.1.1", requiredMode = REQUIRED)
    private String gateway;

    @NotEmpty(message = "{clusters.SUPERVISOR_MGMT_NETWORK_VDS_NULL}")
    @Schema(description = "The management network vds name.", example = "vds1", requiredMode = REQUIRED)
    private String vdsName;

}
