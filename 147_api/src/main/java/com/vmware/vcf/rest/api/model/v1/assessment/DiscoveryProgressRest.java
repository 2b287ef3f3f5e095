/*
 * Carries the progress of an assessment run as a REST payload: progress messages plus a completion
 * percentage, with Lombok accessors, builder and constructors, and null fields left out of the
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Information about the assessment run progress.", name = "DiscoveryProgress")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DiscoveryProgressRest {
    @Schema(description = "Progress messages")
    private List<String> progressMessages;
    /**
     * Boxed Integer, so an unset percentage stays null and is dropped from the output instead of
     * being sent as 0.
     */
    @Schema(description = "Percentage completed")
    private Integer percentageComplete;
}
