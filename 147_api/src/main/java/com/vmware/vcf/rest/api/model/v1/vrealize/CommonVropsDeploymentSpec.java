/*
 * Holds the inputs for creating a new VMware Aria Operations instance: API password, license key,
 * node size and load balancer name. Each field must be non-blank under Bean Validation. A failure
 * reports a message key in braces, which is resolved from the validation message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "CommonVropsDeploymentSpec", description = "Spec contains parameters for creating a new VMware Aria Operations instance")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Since(1.0)
@Builder(builderMethodName = "commonVropsDeploymentSpecBuilder")
public class CommonVropsDeploymentSpec {

    @Schema(
            description = "The password for API access to VMware Aria Operations. ",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vrealize.VROPS_DEPLOYMENT_SPEC_API_PASSWORD_BLANK}")
    @Valid
    private String apiPassword;

    /**
     * Read-only in the API description yet still required non-blank, so it must be present
     * whenever the object is validated.
     */
    @Schema(
            description = "The license key for VMware Aria Operations.",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vrealize.DEPLOYMENT_SPEC_LICENSE_KEY_BLANK}")
    private String licenseKey;

    /**
     * Only non-blank is enforced: the listed sizes appear in the API description, but any other
     * string passes validation.
     */
    @Schema(
            description = "The node size for the VMware Aria Operations appliance.",
            accessMode = Schema.AccessMode.READ_ONLY,
            allowableValues = {"XSMALL", "SMALL", "MEDIUM", "LARGE", "EXTRA_LARGE"},
            example = "MEDIUM",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @JsonProperty(required = true)
    @NotBlank(message = "{vrealize.DEPLOYMENT_SPEC_NODE_SIZE_NULL}")
    @Valid
    private String nodeSize;

    @Schema(
            description = "The Fully Qualified Domain Name for the VMware Aria Operations appliance load balancer.",
            example = "vrealize-lb.vrack.vsphere.local",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vrealize.DEPLOYMENT_SPEC_LB_FQDN_BLANK}")
    @Valid
    private String loadBalancerFqdn;

}
