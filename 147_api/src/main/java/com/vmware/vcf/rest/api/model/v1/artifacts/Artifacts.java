/*
 * Response model that reports whether VxRail artifacts are present; Lombok generates the
 * accessors, equals and hashCode, and Jackson leaves out null fields.
 */
package com.vmware.vcf.rest.api.model.v1.artifacts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Artifacts object which contain details regarding the VxRail artifacts",
        name = "Artifacts")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Artifacts {

  /**
   * Boxed Boolean, so it can be null, and a null value is left out of the JSON even though the
   * schema marks it as required.
   */
  @Schema(description = "true if VxRail artifacts are present, false otherwise",
          requiredMode = Schema.RequiredMode.REQUIRED)
  private Boolean vxRailArtifactsPresent;

}
