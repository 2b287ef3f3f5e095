/*
 * Carries the credentials a client sends to create an authentication token: username and password,
 * an API key, an ID token, a SAML token and a JWT, all as strings. Lombok generates the builder,
 * both constructors and the getters. The setters are private, so code outside the class fills the
 * fields through the builder or the all-args constructor. The class-level
 * @ValidateTokenCreationSpec constraint checks the object as a whole rather than field by field.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.vmware.vcf.rest.api.model.validation.ValidateTokenCreationSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Because toString prints only explicitly included fields, it shows the username and never the
 * password or tokens. The SAML token and JWT carry hidden = true, so the API schema leaves them
 * out.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString(onlyExplicitlyIncluded = true)
@Schema(name = "TokenCreationSpec", description = "This specification contains user details to create authentication token.")
@ValidateTokenCreationSpec
public class TokenCreationSpec {
    /**
     * Username.
     */
    @Schema(description = "Username")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    @ToString.Include
    private String username;

    /**
     * User Password.
     */
    @Schema(description = "User Password")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String password;

    /**
     * Saml Token.
     */
    @Schema(hidden = true, description = "SAML Token")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String samlToken;

    /**
     * JWT Token.
     */
    @Schema(hidden = true, description = "JWT Token")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String jwt;

    /**
     * Api Key.
     */
    @Schema(description = "API Key")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String apiKey;

    /**
     * Id Token.
     */
    @Schema(description = "Id Token")
    @Getter
    @Setter(value = AccessLevel.PRIVATE)
    private String idToken;
}
