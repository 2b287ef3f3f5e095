/*
 * Collects the optional settings that steer cluster remediation: Quick Boot, evacuation of offline
 * VMs, disabling HA admission control and DPM, and the VM power action applied before maintenance
 * mode. The class is abstract, so only subclasses are instantiated. Lombok supplies the accessors
 * and the constructors those subclasses call.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Cluster remediation options.
 */
@Data
@Valid
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"enableQuickboot", "evacuateOfflineVms", "disableHac", "disableDpm", "preRemediationPowerAction"})))
@Schema(name = "RemediationOptions", description = "Options for cluster remediation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class RemediationOptions {

  // Each flag is a boxed Boolean, so it can stay null when unset. A null flag is left out of the
  // JSON rather than sent as false.
  @Schema(description = "Flag for requesting Quick Boot", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Boolean enableQuickboot;

  @Schema(description = "Flag for requesting Evacuation of Offline VMs", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Boolean evacuateOfflineVms;

  @Schema(description = "Flag for disabling HA admission control on the cluster.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Boolean disableHac;

  @Schema(description = "Flag for disabling DPM on the cluster.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Boolean disableDpm;

  // Expected to hold one of the PreRemediationPowerActionType constants.
  @Schema(description = "Flag for setting VM power state before entering maintenance mode.",
          requiredMode = Schema.RequiredMode.NOT_REQUIRED,
          example = PreRemediationPowerActionType.ALL_CONSTANTS)
  private String preRemediationPowerAction;

}
