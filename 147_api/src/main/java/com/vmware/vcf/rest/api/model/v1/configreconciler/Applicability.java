/*
 * Model for the conditions under which a configuration drift applies: a list of version conditions
 * plus a SKU type. Lombok supplies accessors, equality, a builder and both constructors, and
 * Jackson leaves null fields out when writing it.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Represents all applicability requirements for a Configuration Drift", name = "Applicability")
@Since(1.0)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(NON_NULL)
@Valid
public class Applicability {

  /**
   * Validation cascades into each list element; the required mark shapes only the API schema, and
   * this class adds no constraint that checks it.
   */
  @Schema(
    description = "List of product version related applicability",
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  @Valid
  private List<VersionApplicability> versionApplicability;

  @Schema(
    description = "SKU Type for this Configuration Drift",
    example = "OPTIONS: VSAN",
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  private String skuType;
}
