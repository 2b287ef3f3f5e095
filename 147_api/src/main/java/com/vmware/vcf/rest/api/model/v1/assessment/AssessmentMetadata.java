/*
 * Metadata attached to an assessment run and passed on to its result: the target state version,
 * the resources used, and an optional upgrade id. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Metadata about the assessment run that is triggered and passed to the result",
        name = "AssessmentMetadata")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AssessmentMetadata {
  @Schema(description = "Version of target state definitions that is going to be used for assessment",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "5.0.0.0")
  private String targetVersion;

  @Schema(description = "Resources of target state definitions that is going to be used for assessment")
  private List<AssessmentResource> resources;

  @Schema(description = "Upgrade Id for the configure upgrade precheck")
  private String upgradeId;
}
