/*
 * Describes the result of one expiration check: which credential and resource were examined, the
 * expiry found, any errors, and when the check started and finished. CredentialsExpiration carries
 * a list of these as its elements. Lombok supplies the accessors, builder and constructors, and
 * null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 *  Represents credential expiration check
 * </p>
 *
 */
@Since(1.0)
@Schema(description = "Represents credential expiration check details",
        name = "CredentialExpirationCheck")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CredentialExpirationCheck {

    /**
     * No field here is marked required, unlike in Credential, so a partly filled check still fits
     * the schema.
     */
    @Schema(description = "Credential ID",  accessMode = READ_ONLY)
    private String id;

    @Schema(description = "Username", accessMode = READ_ONLY)
    private String username;

    @Schema(description = "The resource which owns the credential", accessMode = READ_ONLY)
    private AuthenticatedResource resource;

    @Schema(description = "Expiration details of credential", accessMode = READ_ONLY)
    private ExpirationDetails expiry;

    /**
     * Holds the failures for this check only. When it is null the errors key is omitted, not sent
     * empty.
     */
    @Schema(description = "List of errors in case of a failure", accessMode = READ_ONLY)
    private List<ErrorResponse> errors;

    /**
     * The bracketed fraction makes milliseconds optional when parsing, so input with or without
     * .SSS is accepted, unlike Credential's fixed pattern.
     */
    @Schema(description = "Creation timestamp", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant creationTimestamp;

    @Schema(description = "Completion timestamp", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant completionTimestamp;
}
