/*
 * Carries a request body for updating a policy: an optional name and an optional nested password
 * policy update, both dropped from the JSON when null.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies a builder, an empty and an all-field constructor, and getters but no setters, so
 * code builds instances through the builder or constructors.
 */
@Schema(name = "PolicyUpdateSpec", description = "This specification contains Policy update Spec details")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Valid
public class PolicyUpdateSpec {

    @Schema(description = "Name of the policy", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;

    @Schema(description = "Represents the override password policies")
    @Valid
    private PasswordPolicyUpdateSpec passwordPolicyUpdateSpec;

}
