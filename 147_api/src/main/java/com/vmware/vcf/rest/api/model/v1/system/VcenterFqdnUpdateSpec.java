/*
 * Request body for changing the management server's host name, carrying the new name, the
 * thumbprint of its TLS certificate, and administrator single sign-on credentials. Lombok gives
 * getters, a builder and both constructors but no setters, and Jackson skips null fields on
 * output. Each field is validated with NotBlank, whose messages are resource-bundle keys in
 * braces.
 */
package com.vmware.vcf.rest.api.model.v1.system;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents a vCenter FQDN update spec.",
        name = "VcenterFqdnUpdateSpec")
@Getter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class VcenterFqdnUpdateSpec {
    @Schema(description = "New vCenter fqdn.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "vcenter.corp.example")
    @Size(max = 63, message = "{sddcvcenterspec.VCENTER_HOSTNAME_MAX_CHARS}")
    @NotBlank(message = "{sddcvcenterspec.SDDC_VCENTER_HOSTNAME_BLANK}")
    private String newFqdn;

    @Schema(description = "Thumbprint of the TLS Certificate corresponding to the new vCenter fqdn.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "C2:18:79:A2:C3:2A:01:EB:09:83:DE:6C:E4:14:C4:A0:CA"
                    + ":F7:8E:BD:31:4D:C9:4C:C3:BF:B6:81:E5:2E:FD:57")
    @NotBlank(message = "{sddcvcenterspec.SDDC_VCENTER_REQUIRED_TLS_THUMBPRINT}")
    private String tlsThumbprint;

    @Schema(description = "Administrator SSO username (without SSO domain)",
            requiredMode = Schema.RequiredMode.REQUIRED,
            minLength = 1)
    @NotBlank(message = "{sddcvcenterspec.SDDC_VCENTER_REQUIRED_SSO_USERNAME}")
    private String adminSsoUsername;

    @Schema(description = "Administrator SSO password",
            requiredMode = Schema.RequiredMode.REQUIRED,
            minLength = 1)
    @NotBlank(message = "{sddcvcenterspec.SDDC_VCENTER_REQUIRED_SSO_PASSWORD}")
    private String adminSsoPassword;
}
