/*
 * Describes one credential to validate: a required credential type and username plus an optional
 * account type. Instances come from the Lombok builder or the public constructors, because the
 * class-level setters are private. Outside code therefore only reads the fields, and null fields
 * are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(
        description = "Represents credentials of a resource in the system",
        name = "BaseCredentialValidationSpec")
@Getter
@Setter(AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class BaseCredentialValidationSpec {

    @Schema(
            description = "Credential type",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: SSO, SSH, API, FTP, AUDIT")
    @NotBlank(message = "{credentials.CREDENTIAL_TYPE_BLANK}")
    private String credentialType;

    /**
     * Has no constraint, so null passes validation and is then dropped from the serialized form by
     * NON_NULL.
     */
    @Schema(
            description = "Account type",
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: USER, SYSTEM, SERVICE")
    private String accountType;

    @NotBlank(message = "{credentials.CREDENTIAL_USERNAME_BLANK}")
    @Schema(
            description = "Username",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String username;

}
