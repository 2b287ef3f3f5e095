/*
 * Request body for creating a policy: a non-blank name and a required password policy spec, and
 * bean validation checks both before use.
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
@Schema (description = "This specification contains Policy creation spec details", name = "PolicyCreationSpec")
@Valid
public class PolicyCreationSpec {

    // The message key joins the "policy" prefix and the NAME_BLANK constant, so a blank or
    // whitespace-only name reports that bundle message.
    @Schema (description = "Name of the policy", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank (message = "{policy.NAME_BLANK}")
    private String name;

    // @NotNull rejects a missing spec with its own message; @Valid then checks the fields inside a
    // present spec.
    @Valid
    @Schema (description = "Represents the password policy")
    @NotNull (message = "{policy.PASSWORD_POLICY_CREATION_SPEC_NULL}")
    private PasswordPolicyCreationSpec passwordPolicyCreationSpec;
}
