/*
 * Models one credential as the API returns it: its ID, type, account, secret, creation and change
 * times, expiry, owning resource and rotation policy. Lombok generates the accessors, the builder
 * and both constructors. Jackson's NON_NULL rule drops every null field from the output, so unset
 * parts such as the password or policy are absent rather than null. Each field is marked
 * read-only, so the schema treats it as output only.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * Represents a credential and the resource to which it is
 * associated with
 * </p>
 *
 */
@Since(1.0)
@Schema(description = "Represents a credential and the resource to which it is associated with",
        name = "Credential")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Credential {
    @Schema(description = "Credential ID", requiredMode = REQUIRED,
            accessMode = READ_ONLY)
    private String id;

    /**
     * The example is a compile-time concatenation that reads "One among: SSO, SSH, API, FTP,
     * AUDIT". The field is a plain String, so nothing here restricts it to those values.
     */
    @Schema(description = "Credential type", requiredMode = REQUIRED,
            accessMode = READ_ONLY, example = "One among: " + CredentialType.ALL_CONSTANTS)
    private String credentialType;

    @Schema(description = "Account type", requiredMode = REQUIRED,
            accessMode = READ_ONLY, example = "One among: USER, SYSTEM, SERVICE")
    private String accountType;

    @Schema(description = "Username", requiredMode = REQUIRED,
            accessMode = READ_ONLY)
    private String username;

    /**
     * Unlike the identity fields, this one is not marked required. When it is null, the NON_NULL
     * rule leaves it out of the JSON.
     */
    @Schema(description = "Password", accessMode = READ_ONLY)
    private String password;

    /**
     * Formatted in UTC with exactly three fractional digits, so a time on a whole second still
     * renders with .000 before the Z.
     */
    @Schema(description = "The timestamp at which credential was created", requiredMode = REQUIRED,
            accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant creationTimestamp;

    @Schema(description = "The timestamp at which credential was last modified", requiredMode = REQUIRED,
            accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant modificationTimestamp;

    @Schema(description = "Password expiration details", accessMode = READ_ONLY)
    private ExpirationDetails expiry;

    @Schema(description = "The resource which owns the credential", requiredMode = REQUIRED,
            accessMode = READ_ONLY)
    private AuthenticatedResource resource;

    @Schema(description = "Configured auto-rotate policy of a credential. Empty if not configured", accessMode = READ_ONLY)
    private AutoRotateCredentialPolicy autoRotatePolicy;
}
