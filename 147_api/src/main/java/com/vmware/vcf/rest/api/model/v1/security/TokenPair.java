/*
 * Models the response that returns an access token string and a RefreshToken object together,
 * filled through the Lombok builder or constructor because the setters are private.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NON_NULL omits null fields when serializing. A pair built without a refresh token therefore
 * produces JSON with no refreshToken property. No toString is generated, so Object's default
 * applies.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "TokenPair", description = "This contains the access token and the refresh token for the user API access.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenPair {

    /**
     * Access token used for making public API calls.
     */
    @Schema(description = "Bearer token that can be used to make public API calls")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String accessToken;

    /**
     * Refresh token that is used to obtain new access tokens.
     */
    @Schema(description = "Refresh token that can be used to request new access token")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private RefreshToken refreshToken;

}
