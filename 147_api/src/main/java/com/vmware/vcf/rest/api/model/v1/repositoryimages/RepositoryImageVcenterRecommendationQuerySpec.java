/*
 * Request body for asking which vCenters are recommended for repository image selection. Lombok
 * generates the accessors, builder and constructors, and Jackson omits null fields.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * {@link RepositoryImageVcenterRecommendationQuerySpec} defines the list vCenters for deployment of new alternative
 * images added to
 * Lifecycle Manager repository API request structure.
 */
@Data
@Valid
@Schema(name = "RepositoryImageVcenterRecommendationQuerySpec",
        description = "Spec to query vCenters for image selection from repository according to taskType")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepositoryImageVcenterRecommendationQuerySpec {

    /**
     * This field has no constraint, so null is accepted and is left out of the JSON.
     */
    @Schema(description = "Domain ID")
    private String domainId;

    /**
     * When bean validation runs, NotBlank rejects null, empty and whitespace-only values. The
     * example lists task types, but nothing here checks them, so any non-blank string passes.
     */
    @NotBlank(message = "repositoryImage.TASK_TYPE_BLANK")
    @Schema(description = "Task Type",
            example = "One among: VI_ADDITION, CLUSTER_ADDITION, CLUSTER_TRANSITION, CLUSTER_UPGRADE",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String taskType;
}
