/*
 * Holds the supervisor management network as a required control plane IP range plus optional
 * network details, both validated recursively; null fields are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.sddcs.IpRange;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SupervisorManagementNetwork",
        description = "The supervisor management network configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupervisorManagementNetwork {

    /**
     * Required: a missing range fails with the braced message key, and a present one is checked
     * against the IpRange constraints.
     */
    @NotNull(message = "{clusters.SUPERVISOR_MGMT_NETWORK_CONTROL_PLANE_IP_RANGE_NULL}")
    @Valid
    @Schema(description = "The supervisor management network control plane IP " +
            "range",
            requiredMode = REQUIRED)
    private IpRange controlPlaneIpRange;
    @Valid
    @Schema(description = "The management network details. If omitted " +
            "the 'VMK0' settings will be used to create the supervisor " +
            "management network port group.",
            requiredMode = NOT_REQUIRED)
    private SupervisorManagementNetworkDetails details;
}
