/*
 * Describes one SDDC Manager release that the system can upgrade to: its version and release
 * details, whether it applies and is compatible, and the linked bundle and upgrade records.
 * Reasons it cannot apply go in errors, and caveats go in warnings. Lombok generates accessors,
 * equals, a builder and both constructors. Null fields are dropped from JSON, and every field is
 * read-only in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.sddcManagerUpgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;
import com.vmware.vcf.rest.api.model.v1.upgrades.Upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "SDDC Manager Upgradable consists of release information, "
    + "bits and the upgrade information "
    + " to upgrade SDDC Manager on the system.",
    name = "SddcManagerUpgradable")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SddcManagerUpgradable {


  @Schema(description = "SDDC Manager Release Description",
      accessMode = Schema.AccessMode.READ_ONLY)
  private String description;

  @Schema(description = "SDDC Manager Release Version",
      accessMode = Schema.AccessMode.READ_ONLY)
  private String version;

  @Schema(description = "SDDC Manager Release Date",
      accessMode = Schema.AccessMode.READ_ONLY)
  private String releaseDate;

  @Schema(description = "SDDC Manager Release Applicability Status",
      accessMode = Schema.AccessMode.READ_ONLY)
  private String applicabilityStatus;

  /**
   * The example is built from CompatibilityStatus.ALL_CONSTANTS, so it reads "One among:
   * COMPATIBLE, INCOMPATIBLE, DISABLED". The field itself is a plain String, and this class places
   * no limit on its value.
   */
  @Schema(description = "SDDC Manager Release Compatibility Status",
      accessMode = Schema.AccessMode.READ_ONLY,
      required = true,
      example = "One among: " + CompatibilityStatus.ALL_CONSTANTS)
  private String compatibilityStatus;

  /**
   * Errors hold the reasons the release cannot be applied, while warnings hold reasons it applies
   * with caveats.
   */
  @Schema(description = "SDDC Manager Release in-applicability reasons",
      accessMode = Schema.AccessMode.READ_ONLY)
  private List<RestMessagePack> errors;

  @Schema(description = "SDDC Manager Release applicable with warnings reasons",
      accessMode = Schema.AccessMode.READ_ONLY)
  private List<RestMessagePack> warnings;

  @Schema(description = "Bundle information corresponding to SDDC Manager Release",
      accessMode = Schema.AccessMode.READ_ONLY)
  private SddcManagerBundle sddcManagerBundle;

  @Schema(description = "Upgrade information corresponding to SDDC Manager Release",
      accessMode = Schema.AccessMode.READ_ONLY)
  private Upgrade upgrade;

}
