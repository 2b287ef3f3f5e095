/*
 * Models the request body that pairs an authorization code from the broker with the exact redirect
 * URI used to obtain it.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Valid
@Schema(name = "TokenExchangeSpec", description = "Represents the Workspace One Broker authorization code ")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenExchangeSpec {
    /**
     * The authorization code given by the Workspace One Broker.
     */
    @Schema(description = "The authorization code given by the WS1B", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @Getter
    @ToString.Include
    private String authCode;

    /**
     * The exact redirect uri that was used to obtain the authorization code.
     */
    @Schema(description = "The redirect URI that was used to obtain the authorization code", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @ToString.Include
    @Getter
    private String redirectUri;
}
