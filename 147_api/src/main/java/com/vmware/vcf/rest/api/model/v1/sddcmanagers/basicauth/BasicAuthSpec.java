/*
 * Request model for a basic auth state change, with a required operation status and a password.
 * Lombok supplies the builder, accessors and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Valid
@Schema(description = "Specification for basic auth state change", name = "BasicAuthSpec")
public class BasicAuthSpec {
    /**
     * A null status fails validation with the BASIC_AUTH_STATUS_EMPTY message key; the string is
     * not checked against ENABLE or DISABLE here.
     */
    @Schema(description = "User provided basic auth operation", accessMode = Schema.AccessMode.READ_WRITE, example = "One among: " + BasicAuthInputValues.ALL_CONSTANTS, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull (message = "{sddc.BASIC_AUTH_STATUS_EMPTY}")
    private String status;

    @Schema(description = "Password of basic auth user")
    private String password;
}
