/*
 * Response model for the sync client: a bearer token, its expiry in both the deprecated seconds
 * form and as an instant, and the SCIM URL to push users and groups to. Instances are built with
 * the Lombok builder and read through getters.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Schema(description = "Represents the information about sync client token", name = "SyncClientTokenInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SyncClientTokenInfo {

    /**
     * The seconds in which the token expires.
     * Please start using expireAt field for the same.
     */
    @Deprecated
    @Schema(description = "The seconds in which the token expires. Please start " +
            "using expireAt field for the same.",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            deprecated = true)
    private Long expireIn;

    /**
     * Serialized as a UTC string using this pattern, where XXX writes a zero offset as Z and the
     * bracketed milliseconds part is optional when parsing.
     */
    @Schema(description = "The seconds at which the token expires",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING,
            pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX",
            timezone = "UTC")
    private Instant expireAt;

    /**
     * Like secrets in the other models, this bearer token is excluded from toString.
     */
    @ToString.Exclude
    @Schema(description = "The sync client bearer token",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String token;

    /**
     * Returned alongside the token so a caller gets both the credential and the target URL in one
     * response.
     */
    @Schema(description = "The WS1B SCIM URL to push users and groups data from external identity provider",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String scimUrl;
}
