/*
 * Request body for a policy query: it wraps one password policy query spec, which must be present
 * and is validated in turn.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema (description = "Policy query spec", name = "PolicyQuerySpec")
@Valid
@JsonInclude (JsonInclude.Include.NON_NULL)
public class PolicyQuerySpec {

    // @NotNull rejects a missing spec; @Valid checks the fields of a present one.
    @Schema (description = "The policy query spec", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull (message = "{policy.PASSWORD_POLICY_QUERY_SPEC_NULL}")
    @Valid
    private PasswordPolicyQuerySpec passwordPolicyQuerySpec;
}
