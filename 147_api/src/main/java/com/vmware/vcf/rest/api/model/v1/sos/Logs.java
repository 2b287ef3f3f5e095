/*
 * Carries the per-component switches of a support bundle request, one Boolean per log source, read
 * through Lombok getters and created either with the generated builder or, during JSON binding,
 * through the package-private all-arguments constructor. The ConstructorProperties names map
 * properties onto constructor parameters by position, and Lombok orders those parameters by field
 * declaration, so the name list and the field order must stay in step.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Adding, removing or moving a field means editing this name list at the same position; otherwise
 * a property binds to the wrong switch.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"vcLogs", "nsxLogs",
"esxLogs", "hcxLogs", "wcpLogs", "sddcManagerLogs", "apiLogs", "systemDebugLogs", "vmScreenshots", "vraLogs",
"vropsLogs", "vrliLogs", "vrslcmLogs", "automationLogs", "operationsLogs", "operationsForLogs", "lifecycleLogs",
"vmsLogs"})))
@Getter
public class Logs {
  // Boolean objects rather than primitives, so an omitted property stays null instead of false.
  @Schema(description = "Collect vCenter Logs.")
  private Boolean vcLogs;
  @Schema(description = "Collect NSX Logs.")
  private Boolean nsxLogs;
  @Schema(description = "Collect ESX Logs.")
  private Boolean esxLogs;
  @Schema(description = "Collect HCX Manager Logs.")
  private Boolean hcxLogs;
  @Schema(description = "Collect WCP Logs.")
  private Boolean wcpLogs;
  @Schema(description = "Collect SDDC Manager Logs.")
  private Boolean sddcManagerLogs;
  @Schema(description = "Collect API Logs.")
  private Boolean apiLogs;
  @Schema(description = "Collect SystemDebug Logs.")
  private Boolean systemDebugLogs;
  @Schema(description = "Collect VMScreenshots.")
  private Boolean vmScreenshots;
  // The deprecated switches are still constructor parameters, so payloads that send them still
  // bind.
  @Schema(description = "[Deprecated] Collect VMware Aria Automation Logs.")
  @Deprecated
  private Boolean vraLogs;
  @Schema(description = "[Deprecated] Collect VMware Aria Operations Logs.")
  @Deprecated
  private Boolean vropsLogs;
  @Schema(description = "[Deprecated] Collect VMware Aria Operations for Logs Logs.")
  @Deprecated
  private Boolean vrliLogs;
  @Schema(description = "[Deprecated] Collect VMware Aria Suite Lifecycle Logs.")
  @Deprecated
  private Boolean vrslcmLogs;
  @Schema(description = "Collect VCF Automation support logs.")
  private Boolean automationLogs;
  @Schema(description = "Collect VCF Operations support logs.")
  private Boolean operationsLogs;
  @Schema(description = "Collect VCF Operations For Logs support logs.")
  private Boolean operationsForLogs;
  @Schema(description = "Collect VCF Operations Fleet Management support logs.")
  private Boolean lifecycleLogs;
  @Schema(description = "Collect VCF Management Services logs.")
  private Boolean vmsLogs;
}
