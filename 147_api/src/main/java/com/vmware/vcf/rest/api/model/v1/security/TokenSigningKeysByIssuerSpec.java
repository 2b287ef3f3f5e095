/*
 * Carries one issuer's token signing keys. Bean Validation requires a non-blank issuer and a
 * non-empty key list, and checks each key in turn. The setters are private, so values come in
 * through the builder or the all-args constructor, and null fields are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Spec model to hold token signing keys by issuer.
 */
@Schema(description = "This specification contains token signing key by issuer.",
        name = "TokenSigningKeysByIssuerSpec")
@Builder
@AllArgsConstructor
@NoArgsConstructor(force = true)
@Getter
@Setter(value = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenSigningKeysByIssuerSpec {

    /**
     * NotBlank rejects null, empty and whitespace-only issuers; the braced message is a key looked
     * up in the validation message bundle.
     */
    @NotBlank(message = "{security.ISSUER_NOT_EMPTY}")
    private String issuer;

    /**
     * NotEmpty fails on a null or zero-size list, and Valid carries validation into every
     * TokenSigningKeySpec element.
     */
    @Valid
    @NotEmpty(message = "{security.KEYS_NOT_EMPTY}")
    private List<TokenSigningKeySpec> keys;
}
