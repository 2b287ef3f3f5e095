/*
 * Request body that starts an assessment run. It names the domains to assess, the target state to
 * assess against, string toggles for the flow, and metadata that is carried through to the result.
 * Jackson leaves out null fields, and SuperBuilder with toBuilder lets a caller copy a request and
 * change only some of its fields.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.assessment.targetstate.TargetStateSpecRest;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(description = "Input spec to trigger assessment run",
        name = "AssessmentInput")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
public class AssessmentInputRest {
  @Schema(description = "Ids of domains to assess")
  private Collection<String> domains;

  @Schema(description = "Target state definition to use for assessment")
  private TargetStateSpecRest targetStateSpec;

  /**
   * Both keys and values are strings, so a toggle such as discoveryCaching carries the text true
   * rather than a JSON boolean.
   */
  @Schema(description = "Options map (toggles) to control assessment flow. "
      + "Available toggles 'discoveryCaching' - if set to true the assessment engine "
      + "will use the Domain data (if present) from previous discovery execution. "
      + "If any of the passed in the request domains is not present in the cache "
      + "the Discovery is triggered for ALL domains (even the ones existing in the cache). ",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "{'discoveryCaching': 'true'}")
  private Map<String, String> options;

  /**
   * Stored with the assessment result; AssessmentMetadata holds the target version, the resources
   * and the upgrade id.
   */
  @Schema(description = "Assessment run metadata to be persisted for assessment result")
  private AssessmentMetadata metadata;
}
