/*
 * Selects which views of a password policy a query returns, using two optional flags.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "PasswordPolicyQuerySpec", description = "This specification contains Password Policy query spec details")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PasswordPolicyQuerySpec {

    /**
     * Boxed Boolean, so "not set" (null, omitted from JSON) stays distinct from false.
     */
    @Schema(description = "Request the applied policy details")
    private Boolean appliedPolicy;
    /**
     * This flag is independent of appliedPolicy, and no constraint here requires either one.
     */
    @Schema(description = "Request the actual policy details")
    private Boolean actualPolicy;
}
