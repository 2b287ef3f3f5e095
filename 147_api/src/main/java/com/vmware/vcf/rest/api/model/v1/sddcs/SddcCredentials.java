/*
 * Credentials pair for SDDC requests in which only the password is constrained. Bean validation
 * rejects a null, empty or whitespace-only password with a message key whose prefix and constant
 * match SddcCredentialsErrorCode.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Username and password. The username is optional; the password is required.
 */
@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"username", "password"})}))
@ToString
@Schema(description = "Credentials contains the username and password",
        name = "SddcCredentials")
@Since(1.0)
public class SddcCredentials {
   // No constraint applies here, so a null or blank username passes validation.
   @Schema(description = "Username", example = "root",
           requiredMode = NOT_REQUIRED, accessMode = READ_WRITE)
   @Valid
   private String username;

   @Schema(description = "Password", requiredMode = REQUIRED, accessMode = READ_WRITE)
   @NotBlank(message = "{sddccredentials.SDDC_CREDENTIALS_PASSWORD_EMPTY}")
   @Valid
   @ToString.Exclude
   private String password;
}
