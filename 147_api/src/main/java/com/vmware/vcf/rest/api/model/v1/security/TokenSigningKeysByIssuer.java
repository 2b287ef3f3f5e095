/*
 * Groups a list of TokenSigningKey entries under an issuer string, and omits null fields from
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "TokenSigningKeysByIssuer", description = "This contains token signing key by issuer.")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenSigningKeysByIssuer {
    /**
     * No constraint applies, so a null or blank issuer passes validation.
     */
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String issuer;

    @Valid
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private List<TokenSigningKey> keys;
}
