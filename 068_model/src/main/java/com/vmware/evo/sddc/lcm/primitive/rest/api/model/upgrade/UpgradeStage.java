/*
 * Read-only record of one stage in a service upgrade, giving its name, description, status,
 * timing, progress and any error. Lombok supplies getters, a builder and constructors. The schema
 * requires name, description, status and startTime, while endTime, progress and error are optional
 * and may be null.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Details of a stage of upgrading a service, upgrading a service can "
    + "consist of multiple stages")
public class UpgradeStage {

  @Schema(description = "Name of the upgrade stage",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String name;

  @Schema(description = "Description of the upgrade stage",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String description;

  /**
   * Status is free text rather than an enum, so any string value can be built.
   */
  @Schema(description = "Status of the upgrade stage",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String status;

  @Schema(description = "Start time of the upgrade stage",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private Long startTime;

  /**
   * Optional, so a reader must allow endTime to be null even when startTime is set.
   */
  @Schema(description = "End time of the upgrade stage",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Long endTime;

  /**
   * No range check is made here, so any Integer value or null can be stored.
   */
  @Schema(description = "Percentage progress indicator of upgrade stage",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Integer progress;

  @Schema(description = "Error during the upgrade stage",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Error error;
}
