/*
 * Request body for replacing a password policy: it adds a list of per-resource override policies
 * to the fields it inherits from AbstractPasswordPolicy, and Jackson leaves out null fields when
 * it writes it as JSON.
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

@Getter
@Schema (description = "This specification contains password policy replacement spec details", name =
        "PasswordPolicyReplacementSpec")
@Valid
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@JsonInclude (JsonInclude.Include.NON_NULL)
public class PasswordPolicyReplacementSpec extends AbstractPasswordPolicy {

    // @Valid runs bean validation on each list element; validation skips a null list.
    @Valid
    @Schema (description = "Represents the override password policies")
    private List<ResourcePasswordPolicySpec> overridePasswordPolicies;
}
