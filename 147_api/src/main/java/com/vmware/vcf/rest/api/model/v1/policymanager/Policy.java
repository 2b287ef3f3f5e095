/*
 * Model of a stored policy: an id, a name and a nested password policy, built through Lombok's
 * builder, with null fields left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema (description = "Generic policy creation spec", name = "Policy")
@Valid
@JsonInclude (JsonInclude.Include.NON_NULL)
public class Policy {

    // requiredMode only marks the field in the OpenAPI schema; nothing here rejects a null id at
    // runtime.
    @Schema (description = "The policy ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema (description = "Name of the policy", requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;

    // @Valid passes validation down into the nested password policy whenever it is not null.
    @Valid
    @Schema (description = "Represents the password policy")
    private PasswordPolicy passwordPolicy;
}
