/*
 * Lists a hardware support manager with every Package it offers for firmware upgrade, as a
 * counterpart to HardwareSupportPackage, which holds one package. Jackson omits a null name or
 * displayName from the output.
 */
package com.vmware.vcf.lcm.rest.api.model.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Hardware Support Manager Specification for Firmware Update.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Available Hardware Support Manager details")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HardwareSupportPackages {

  /**
   * Required only in the schema, as with displayName; no constraint enforces either.
   */
  @Schema(description = "Hardware Support Manager name",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String name;

  @Schema(description = "Hardware Support Manager display name",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String displayName;

  @Getter
  @Schema(description = "Hardware Support Packages",
      requiredMode = Schema.RequiredMode.REQUIRED)
  @NotNull(message = "{upgrades.LCM_REST_HSM_PACKAGES_NULL}")
  @Valid
  private List<Package> packages = new ArrayList<>();

}
