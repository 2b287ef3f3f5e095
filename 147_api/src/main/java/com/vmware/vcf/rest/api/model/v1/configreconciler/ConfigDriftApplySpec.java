/*
 * Request body for applying configuration reconciliation, carrying per-resource or per-drift
 * reconciliation lists, with validation cascading into each entry.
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

@Schema(description = "Describes Configuration Reconciliation operations", name = "ConfigDriftApplySpec")
@Since(1.0)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(NON_NULL)
@Valid
public class ConfigDriftApplySpec {

  @Schema(description = "List of Configuration Reconciliation for resource, mutually exclusive with reconciliationForDrifts")
  @Valid
  private List<ReconciliationForResource> reconciliationForResources;

  /**
   * Hidden from the generated API schema and marked read-only there, so only the per-resource list
   * is documented; the exclusivity of the two lists is stated in their descriptions and is not
   * checked by this class.
   */
  @Schema(
    description = "List of Configuration Reconciliation for drift, mutually exclusive with reconciliationForResources",
    accessMode = Schema.AccessMode.READ_ONLY,
    hidden = true
  )
  @Valid
  private List<ReconciliationForDrift> reconciliationForDrifts;
}
