/*
 * Reports the state of a services config propagation task back to clients, with every field marked
 * read-only in the schema. Null fields, such as the error details of a task that did not fail, are
 * left out of the JSON. The all-args constructor is package-private, so code outside this package
 * builds instances through the builder.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Schema(description = "Track the progress of services config propagation task", name = "ServicesConfigPropagationTask")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(toBuilder = true)
public class ServicesConfigPropagationTask {
    @Schema(description = "ID of the services config propagation task", accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String taskId;
    @Schema(description = "Description of the services config propagation operation", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;
    /**
     * Plain string; the three listed values are documented in the example rather than enforced.
     */
    @Schema(description = "Status of the services config propagation task", example = "One among: IN_PROGRESS, SUCCEEDED, FAILED", accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String status;
    /**
     * Only set when a failure is reported; otherwise it stays null and is omitted from output.
     */
    @Schema(description = "Error details if services config propagation task failed", accessMode = Schema.AccessMode.READ_ONLY)
    private ErrorResponse errorResponse;
}
