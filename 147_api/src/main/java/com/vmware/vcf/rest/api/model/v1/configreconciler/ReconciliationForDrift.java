/*
 * Request body model naming one Configuration Drift and the resources it applies to. Lombok
 * generates the accessors, equality, a builder and both constructors, so the type holds data only
 * and runs no logic.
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

/**
 * Null fields are left out of serialized JSON, so an unset configDriftId is absent from the output
 * rather than written as null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ReconciliationForDrift",
        description = "Describes Configuration Reconciliation operation(s) for a Configuration Drift")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid public class ReconciliationForDrift {
   @Schema(description = "The UUID of the Configuration Drift. If empty, run all Configuration Drifts applicable to the resource(s)")
   private String  configDriftId;
   @Schema(requiredMode =  Schema.RequiredMode.REQUIRED, description = "List of resources IDs")
   private List<String> resourceIds;
}
