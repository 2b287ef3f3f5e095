/*
 * Result of checking whether one configuration drift applies to one target resource, held as a
 * flag and an optional reason. Both fields are nullable, so under NON_NULL either may be absent
 * from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Represents applicability status of a Configuration Drift to a resource.", name = "ConfigApplicabilityStatus")
@Since(1.0)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(NON_NULL)
@Valid
public class ConfigApplicabilityStatus {

  /**
   * A Boolean rather than boolean, so an unset value stays null instead of defaulting to false.
   */
  @Schema(description = "Indicates if a configuration drift is applicable to the target resource.")
  private Boolean applicable;

  @Schema(
    description = "Inapplicability cause. Specifies the reason for inapplicability if a configuration drift is not applicable to the target resource.",
    example = "OPTIONS: CONFIG_CHECK_FAILED",
    nullable = true
  )
  private String cause;
}
