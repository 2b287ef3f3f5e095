/*
 * Request body for a full salt minion config. It reuses the shared fields and adds the class-level
 * @ValidSaltMinionConfig constraint, which the patch request lacks.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;

@Schema(
        name = "SaltMinionConfigRequest",
        description = "Salt Minion Config Request")

@ValidSaltMinionConfig
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public @NoArgsConstructor class SaltMinionConfigRequest extends SaltMinionConfigFields {
}
