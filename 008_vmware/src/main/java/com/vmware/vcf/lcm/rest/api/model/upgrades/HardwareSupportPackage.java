/*
 * Pairs one hardware support manager with the single Package configured for it for firmware
 * upgrade. Lombok generates the accessors, equals, hashCode and both constructors.
 */
package com.vmware.vcf.lcm.rest.api.model.upgrades;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Hardware Support Specification for Firmware Update.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Hardware Support Specification for Firmware Upgrade")
@Valid
public class HardwareSupportPackage {

  /**
   * Marked required only in the schema; no validation constraint rejects a null name.
   */
  @Schema(description = "Hardware Support Manager name",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String name;

  @Schema(description = "Hardware Support Manager display name")
  private String displayName;

  @Getter
  @SerializedName("package")
  @Schema(description = "Hardware Support Package",
          requiredMode = Schema.RequiredMode.REQUIRED)
  @NotNull(message = "{upgrades.LCM_REST_HSM_PACKAGES_NULL}")
  @Valid
  private Package pkg;

}
