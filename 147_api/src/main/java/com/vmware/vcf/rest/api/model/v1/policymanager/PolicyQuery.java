/*
 * Result of a policy query: its id, a status string, creation and completion times, and the
 * queried policy. Jackson writes both Instant fields as UTC strings and leaves out null fields, so
 * a query with no completion time yet has no completionTimestamp in its JSON.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema (description = "Security policy query", name = "PolicyQuery")
@Valid
@JsonInclude (JsonInclude.Include.NON_NULL)
public class PolicyQuery {

    @Schema (description = "The policy query ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    // The status is a plain String, so nothing here limits it to the listed values.
    @Schema (description = "The policy query Status",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED, NOT_APPLICABLE")
    private String status;

    // The [.SSS] part is optional, so parsing takes values with or without milliseconds; with UTC,
    // the XXX offset prints as Z.
    @JsonFormat (shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema (description = "The policy query creation timestamp", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private Instant creationTimestamp;

    // This field has no @NotNull, so it may stay null; NON_NULL then leaves it out of the
    // response.
    @JsonFormat (shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema (description = "Task completion timestamp", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Instant completionTimestamp;

    @Schema (description = "The policy that is queried", requiredMode = Schema.RequiredMode.REQUIRED)
    private Policy policy;
}
