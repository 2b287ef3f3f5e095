/*
 * Read-only record of one patch file, pairing its location with a checksum and the algorithm that
 * produced it. Lombok generates the getters, builder and constructors, and Swagger marks all three
 * fields as required in the API schema.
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
@Schema(description = "Details of the patch file that is used to upgrade a service")
public class UpgradePatchFile {

  @Schema(description = "Location of the patch file in NFS bundle repository",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String patchFile;

  @Schema(description = "SHA checksum value of the patch file",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private String shaChecksum;

  /**
   * A checksum can only be checked with the algorithm named here, so shaChecksum and shaAlgorithm
   * belong together.
   */
  @Schema(description = "SHA algorithm used to compute checksum",
      requiredMode = Schema.RequiredMode.REQUIRED)
  private ShaAlgorithm shaAlgorithm;
}
