/*
 * Read-only upgrade status of a domain. There are getters but no setters, so values are set
 * through the builder or the all-args constructor, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(
        name = "UpgradeStatus",
        description = "Represents upgrade status of a domain"
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class UpgradeStatus {

    /**
     * Plain string; nothing here limits it to the values shown in the example.
     */
    @Schema(
            description = "Upgrade status",
            example = "One among: UP_TO_DATE, SCHEDULED, IN_PROGRESS, READY, AVAILABLE, BLOCKED"
    )
    private String status;

    /**
     * Boxed Integer, so an unset count stays null and is omitted from the JSON instead of being
     * written as 0.
     */
    @Schema(
            description = "Number of completed resources"
    )
    private Integer completedResources;

    @Schema(
            description = "Total number of resources"
    )
    private Integer totalResources;
}
