/*
 * Holds one token signing key as four string fields, kty, kid, e and n, which are set through the
 * builder or the all-args constructor and read through getters.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * equals and hashCode compare all four fields, so two keys with identical values are equal. There
 * are no field constraints here, so any field may be null, and NON_NULL omits it.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "TokenSigningKey", description = "This contains token signing key.")
@Valid
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TokenSigningKey {

    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String kty;

    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String kid;

    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String e;

    @Getter
    @Setter(AccessLevel.PRIVATE)
    private String n;
}
