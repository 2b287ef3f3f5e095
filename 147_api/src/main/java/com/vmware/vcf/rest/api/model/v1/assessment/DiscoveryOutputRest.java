/*
 * Data carrier for one assessment run's output, exchanged as JSON through Jackson. Lombok
 * generates its accessors, builder and constructors. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson needs the no-argument constructor to deserialize. The builder uses the all-argument
 * constructor.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "AssessmentOutput",
        description = "Result from the baseliner assessment run (execution result, presented artifacts or ask for extra info).")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DiscoveryOutputRest {

    @Schema(description = "The root entity with its child entities effectively representing the complete assessed environment tree")
    private EntityRest physicalPresentedData;

    @Schema(description = "Extra assessment artefacts produced by the workflow")
    private Map<String, Object> presentedArtifactsMap;

    @Schema(description = "Result from the assessed validation rules")
    private ErrorResponse validationResult;

    /**
     * A plain String, so allowableValues only documents the three states in the schema and nothing
     * here enforces them.
     */
    @Schema(description = "Execution status",
            allowableValues = { "IN_PROGRESS", "COMPLETED_WITH_SUCCESS", "COMPLETED_WITH_FAILURE"}
    )
    private String status;

    /**
     * NON_NULL drops this field only when it is null, so an empty array is still written as [].
     */
    @Schema(description = "Set of the input validation errors")
    private ErrorResponse[] inputValidationErrors;

    @Schema(description = "Progress messages")
    private DiscoveryProgressRest discoveryProgress;

    @Schema(description = "Related assessment run id")
    private String relatedAssessmentId;

    /**
     * The bracketed milliseconds are an optional section, and values are rendered in UTC, so the
     * offset part XXX prints as Z.
     */
    @Schema(description = "Assessment task creation timestamp",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant timestamp;

    /**
     * Uses the same format as timestamp.
     */
    @Schema(description = "Assessment task completion timestamp",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant completionTimestamp;
}
