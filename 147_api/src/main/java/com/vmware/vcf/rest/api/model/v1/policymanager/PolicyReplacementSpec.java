/*
 * Request body for replacing a policy: a non-blank name and a required password policy replacement
 * spec, the same checks the creation spec makes.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema (description = "This specification contains Policy replacement spec details", name = "PolicyReplacementSpec")
@Valid
public class PolicyReplacementSpec {

    // A blank name reports {policy.NAME_BLANK}, the key the creation spec also uses.
    @Schema (description = "Name of the policy", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank (message = "{policy.NAME_BLANK}")
    private String name;

    // A null spec fails with PASSWORD_POLICY_REPLACEMENT_SPEC_NULL; @Valid checks the fields
    // inside a present spec, including each override policy.
    @Valid
    @Schema (description = "Represents the password policy")
    @NotNull (message = "{policy.PASSWORD_POLICY_REPLACEMENT_SPEC_NULL}")
    private PasswordPolicyReplacementSpec passwordPolicyReplacementSpec;
}
