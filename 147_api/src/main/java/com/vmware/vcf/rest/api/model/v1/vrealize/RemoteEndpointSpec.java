/*
 * Carries the address, username and password needed to open a remote connection to a virtual
 * appliance, with Lombok generating getters, setters, a builder and both constructors. Bean
 * Validation rejects any field that is null, empty or only whitespace, and reports the message key
 * in braces on that field's constraint, which is interpolated from a message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "RemoteEndpointSpec",
        description = "Spec contains parameters needed to establish remote connection to Virtual appliance")
@Getter
@Setter
@Since(1.0)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Valid
public class RemoteEndpointSpec {
    @Schema(description = "Address of Virtual appliance",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{vspheredeploymentendpointspec.REMOTE_ENDPOINT_SPEC_ADDRESS_BLANK}")
    @Valid
    private String address;

    @Schema(description = "Username used to connect to Virtual appliance",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{vspheredeploymentendpointspec.REMOTE_ENDPOINT_SPEC_USERNAME_BLANK}")
    @Valid
    private String username;

    @Schema(description = "Password used to connect to Virtual appliance",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{vspheredeploymentendpointspec.REMOTE_ENDPOINT_SPEC_PASSWORD_BLANK}")
    @Valid
    private String password;
}
