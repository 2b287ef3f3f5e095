/*
 * Request body model asking for reconciliation of a single resource. The caller either lists drift
 * IDs or uses two flags to ask for all applicable drifts or only those of type FIX. Lombok
 * supplies the accessors, a builder and the constructors, and the class has no logic.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ReconciliationForResource", description = "Describes Configuration Reconciliation operation(s) for a resource")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid public class ReconciliationForResource {
   @Schema(requiredMode =  Schema.RequiredMode.REQUIRED, description = "Target resource ID", example = "Could be ID of domain or a nested child resource eg cluster, host etc.")
   private String  resourceId;
   @Schema(description = "Indicates list of applicable configuration drifts to be applied to resource.")
   private List<String> configDriftIds;
   /**
    * Boxed Boolean, so it can be null; with NON_NULL, an unset flag is omitted from the JSON
    * instead of being written as false.
    */
   @Schema(requiredMode =  Schema.RequiredMode.REQUIRED, description = "All application flag. Indicates if all applicable config drifts must be applied")
   private Boolean applyAll;
   @Schema(requiredMode =  Schema.RequiredMode.NOT_REQUIRED, description = "Fix application flag. Indicates if all applicable config drifts of driftType FIX must be applied")
   private Boolean applyFixes;
}
