/*
 * Describes one upgradable cluster for the REST API: its id, type, software spec, and the hardware
 * support managers configured on it versus those available for firmware upgrade. Validation
 * cascades through the two manager lists into HardwareSupportPackage and HardwareSupportPackages.
 * A blank type, a null configured package or a null available package list therefore makes the
 * whole resource invalid. PageOfUpgradablesClusterResource carries lists of these.
 */
package com.vmware.vcf.lcm.rest.api.model.upgrades;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.lcm.rest.api.model.common.ResourceType;
import com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Upgradables clusters details with hardware support managers")
public class UpgradablesClusterResource {

  @Schema(description = "Resource Id", requiredMode = REQUIRED)
  private String resourceId;

  @Schema(description = "Resource Type", example = ResourceType.CLUSTER,
      requiredMode = REQUIRED)
  @NotBlank(message = "{upgrades.LCM_REST_RESOURCE_TYPE_BLANK}")
  private String resourceType;

  /**
   * Boxed so that null can stand for a value that was not reported. Like vlcmEnabled, a null flag
   * is left out of the JSON.
   */
  @Schema(description = "Flag for primary cluster")
  private Boolean primaryCluster;

  @Schema(description = "Software Spec contains base image, "
      + "addOn, and components details")
  private SoftwareInfo softwareInfo;

  @Schema(description = "Flag to determine if vLCM enabled on the cluster")
  private Boolean vlcmEnabled;

  @Schema(description = "Configured Hardware Support Managers "
      + "for Firmware upgrade")
  @Valid
  private List<HardwareSupportPackage> configuredHardwareSupportManagers;

  @Schema(description = "Available Hardware Support Managers "
      + "for Firmware upgrade")
  @Valid
  private List<HardwareSupportPackages> availableHardwareSupportManagers;

}
