/*
 * Describes what to do when a host fails to enter maintenance mode during cluster remediation:
 * either fail, or retry a number of times with a delay. Lombok generates getters, setters,
 * equality, a builder and both constructors. Null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Remediation failure action.
 */
@Data
@Valid
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"retryDelay", "retryCount", "action"})))
@Schema(name = "RemediationFailureAction",
        description = "Action to be taken if entering maintenance mode fails for a host during cluster "
                + "remediation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RemediationFailureAction {

  // Measured in seconds. With RETRY the value belongs in the range 300 to 3600, for example 600.
  // With FAIL it stays null and is therefore omitted from output.
  @Schema(description = "Time to wait before we retry the failed operation in seconds. If action is RETRY, "
          + "the value should be between 300 and 3600 seconds. "
          + "If action is FAIL, the value should not be set.",
          requiredMode = Schema.RequiredMode.REQUIRED)
  private Long retryDelay;

  @Schema(description = "Number of times to retry the failed operation. If the action is RETRY, "
          + "the value should be between 3 and 100. If the action is FAIL, the value should not be set.",
          requiredMode = Schema.RequiredMode.REQUIRED)
  private Long retryCount;

  // Holds one of the RemediationFailureActionType values, FAIL or RETRY.
  @Schema(description = "Action to be taken if entering maintenance mode fails for a host",
          requiredMode = Schema.RequiredMode.REQUIRED,
          example = RemediationFailureActionType.ALL_CONSTANTS)
  private String action;

}
