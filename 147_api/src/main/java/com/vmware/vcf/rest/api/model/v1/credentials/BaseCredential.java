/*
 * Credential for a resource: username, password, credential type and account type. The setters are
 * private, so values come from the builder, the all-args constructor or a deserializer. JSON
 * output leaves out null fields, including a password that was not set.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Schema(name = "BaseCredential", description = "Represents credentials of a resource in the system")
@AllArgsConstructor
@Getter
@Setter(value = AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseCredential {

    /**
     * Free-form string; the listed values are not enforced here.
     */
    @Schema(description = "Credential type", accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: SSO, SSH, API, FTP, AUDIT")
    private String credentialType;

    /**
     * Also an unchecked string.
     */
    @Schema(description = "Account type", accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: USER, SYSTEM, SERVICE")
    private String accountType;

    /**
     * Bean Validation rejects null, empty or whitespace-only names. The error text is looked up
     * from the message bundle by this key.
     */
    @Schema(description = "Username", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{credentials.CREDENTIAL_USERNAME_BLANK}")
    private String username;

    /**
     * Has no constraint, so it can be absent.
     */
    @Schema(description = "Password", accessMode = Schema.AccessMode.READ_WRITE)
    private String password;
}
