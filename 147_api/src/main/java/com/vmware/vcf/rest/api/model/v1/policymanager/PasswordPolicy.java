/*
 * Extends the shared policy settings with per-resource overrides, giving the full policy shape;
 * unlike the parent, it declares no setter of its own.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "PasswordPolicy", description = "This specification contains password policy details")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
public class PasswordPolicy extends AbstractPasswordPolicy {

    @Valid
    @Schema(description = "Represents the override password policies")
    private List<ResourcePasswordPolicy>  resourcePasswordPolicies;
}
