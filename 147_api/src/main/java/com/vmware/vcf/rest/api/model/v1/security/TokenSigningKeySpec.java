/*
 * Input form of a token signing key with the same four fields as TokenSigningKey. Each field
 * carries @NotBlank, so a null, empty or whitespace-only value fails Bean Validation with its own
 * message key.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * equals and hashCode cover all four fields.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "TokenSigningKeySpec", description = "This specification contains token signing key.")
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenSigningKeySpec {

    /**
     * Each message key is "security." plus a SecurityErrorCode constant name. Renaming a constant
     * requires changing the matching key.
     */
    @NotBlank(message = "{security.KTY_NOT_EMPTY}")
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String kty;

    @NotBlank(message = "{security.KID_NOT_EMPTY}")
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String kid;

    @NotBlank(message = "{security.E_NOT_EMPTY}")
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String e;

    @NotBlank(message = "{security.N_NOT_EMPTY}")
    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String n;
}
