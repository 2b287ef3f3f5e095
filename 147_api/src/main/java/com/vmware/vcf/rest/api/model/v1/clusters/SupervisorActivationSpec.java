/*
 * Carries the inputs for activating a supervisor on a cluster: a zone, an optional name, a service
 * CIDR, and the management and VPC networks. @Data adds setters and value equality, and toBuilder
 * lets callers copy a spec and change single fields.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder(toBuilder = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SupervisorActivationSpec",
        description = "This specification contains cluster's supervisor configuration.")
@Valid
public class SupervisorActivationSpec {

    @NotEmpty(message = "{clusters.SUPERVISOR_ZONE_BLANK}")
    @Schema(description = "The zone name", requiredMode = REQUIRED)
    private String zoneName;
    @Schema(description = "The supervisor name. Optional.",
            requiredMode = NOT_REQUIRED)
    private String supervisorName;
    @NotNull(message = "{clusters.SUPERVISOR_SERVICE_CIDR_NULL}")
    @Valid
    @Schema(description = "The service CIDR",
            requiredMode = REQUIRED)
    private Cidr serviceCidr;
    @NotNull(message = "{clusters.SUPERVISOR_MGMT_NETWORK_NULL}")
    @Valid
    @Schema(description = "The supervisor management network",
            requiredMode = REQUIRED)
    private SupervisorManagementNetwork managementNetwork;
    @NotNull(message = "{clusters.SUPERVISOR_VPC_NETWORK_NULL}")
    @Valid
    @Schema(description = "The VPC network",
            requiredMode = REQUIRED)
    private SupervisorVpcNetwork vpcNetwork;
}
