/*
 * Request body for retrying selected errors of an assessment run that has already completed, with
 * the same string toggle map as a full assessment request. Unlike the full input, it uses separate
 * Getter, Setter, ToString and EqualsAndHashCode annotations instead of Data, and errorIds carries
 * a Bean Validation constraint.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Schema(description = "Input spec used to trigger partial retry " +
                      "of an already-completed assessment run",
        name = "AssessmentPartialRetryInput")
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AssessmentPartialRetryInputRest {
  /**
   * NotEmpty rejects both a null list and an empty list, but only when the object passes through
   * Jakarta Bean Validation, for example as a validated request body.
   */
  @Schema(description = "List of error ids to retry")
  @NotEmpty(message = "List of errorIds to retry cannot be null or empty")
  private List<String> errorIds;

  @Schema(description = "Options map (toggles) to control assessment flow. "
      + "Available toggles 'discoveryCaching' - if set to true the assessment engine "
      + "will use the Domain data (if present) from previous discovery execution. "
      + "If any of the passed in the request domains is not present in the cache "
      + "the Discovery is triggered for ALL domains (even the ones existing in the cache). ",
      requiredMode = Schema.RequiredMode.NOT_REQUIRED,
      example = "{\"discoveryCaching\": \"true\"}")
  private Map<String, String> options;
}
