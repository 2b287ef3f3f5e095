/*
 * Holds the optional reason sent when killing a precheck task. Lombok adds accessors and toString,
 * and the implicit no-args constructor is the only one.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Request model for killing a precheck task with optional reason.
 */
@Getter
@Setter
@ToString
@Schema(name = "KillPrecheckTaskRequest", description = "Request body for killing a precheck task with optional reason")
public class KillPrecheckTaskRequest {

  /**
   * NOT_REQUIRED lets the body omit reason, which then stays null.
   */
  @Schema(description = "Reason for cancelling the precheck task",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE,
      example = "User requested cancellation")
  private String reason;
}
