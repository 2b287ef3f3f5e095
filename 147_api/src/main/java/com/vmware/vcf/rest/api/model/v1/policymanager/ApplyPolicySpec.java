/*
 * Carries the ID of the policy a caller asks to apply; it has no setters, so it is filled by the
 * builder, the constructor or deserialization.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "ApplyPolicySpec", description = "This specification contains Apply Policy Spec details")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ApplyPolicySpec {

    @Schema(description = "The policy ID", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "policyId can't be null")
    private String policyId;
}
