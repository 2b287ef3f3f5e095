/*
 * Carries the endpoints the appliance searches for itself, plus the tenant subdomain. Lombok @Data
 * adds accessors, equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "SddcInstallerRequest", description = "Spec contains parameters for Host")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Since(1.0)
public class SddcInstallerRequest {
    @Schema(description = "List of ESXi/vCenter in which the appliance will check for itself", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private List<@Valid SddcHostSpec> endpoints;

    /**
     * Uses the same label pattern as the host name, so "sddc.tenant.example" passes as three
     * labels. Errors use sddcdnsspec keys, and no length cap applies.
     */
    @Schema(description = "Tenant Sub domain. Includes the full domain suffix", example = "sddc.tenant.example", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{sddcdnsspec.SDDC_DNS_SUBDOMAIN_BLANK}")
    @Pattern(regexp = "^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$", message = "{sddcdnsspec.SDDC_DNS_SUBDOMAIN_PATTERN_INVALID}")
    private String subdomain;

}
