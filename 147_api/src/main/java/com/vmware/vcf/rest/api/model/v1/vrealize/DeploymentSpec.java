/*
 * Pairs the vSphere infrastructure target with the application virtual network for a product
 * deployment, and validates both nested objects by cascading.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.avns.Avn;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "DeploymentSpec", description = "Spec contains parameters needed to deploy a VMware product")
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Since(1.0)
@Builder(toBuilder = true)
@Valid
public class DeploymentSpec {

    @Schema(
            description = "vSphere deployment infrastructure information",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    private VsphereDeploymentEndpointSpec infrastructure;

    @Schema(
            description = "Application virtual network deployment information",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    private Avn network;

}
