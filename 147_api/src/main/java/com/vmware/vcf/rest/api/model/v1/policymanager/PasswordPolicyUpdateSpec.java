/*
 * Request body for updating a password policy: it adds per-resource override policies to the
 * inherited AbstractPasswordPolicy fields, and @SuperBuilder lets one builder set both.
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
@Schema (description = "This specification contains Password Policy update Spec details",
        name = "PasswordPolicyUpdateSpec")
@Valid
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@JsonInclude (JsonInclude.Include.NON_NULL)
public class PasswordPolicyUpdateSpec extends AbstractPasswordPolicy {

    // @Valid checks each element in turn; a null list passes validation and does not appear in the
    // JSON.
    @Valid
    @Schema (description = "Represents the override password policies")
    private List<ResourcePasswordPolicySpec> overridePasswordPolicies;
}
