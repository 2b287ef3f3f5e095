package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents a compliance task
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Since(1.0)
@Schema(name = "ComplianceTask",
        description = "Represents a compliance task")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComplianceTask {
    /**
     * Compliance task id
     */
    @Schema(description = "Compliance task id", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    /**
     * Compliance task status
     */
    @Schema(description = "Compliance task status",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: PENDING, Pending, IN_PROGRESS, In Progress, SUCCESSFUL, Successful, FAILED, Failed, CANCELLED, Cancelled, COMPLETED_WITH_WARNING, SKIPPED, QUEUED, TIMED_OUT, Queued, Timed Out")
    private String status;

    /**
     * Compliance audit id
     */
    @Schema(description = "Compliance audit id",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String complianceAuditId;
}
