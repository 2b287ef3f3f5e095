/*
 * Request body for a partial update of the salt minion config. It reuses every shared field but
 * lacks the class-level @ValidSaltMinionConfig check that the full request carries.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;

@Schema(
        name = "SaltMinionConfigPatchRequest",
        description = "Salt Minion Config Patch Request")

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public @NoArgsConstructor class SaltMinionConfigPatchRequest extends SaltMinionConfigFields {
}
