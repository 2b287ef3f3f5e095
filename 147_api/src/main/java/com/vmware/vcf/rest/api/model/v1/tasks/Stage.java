/*
 * Read-only description of one stage of a task, carrying its name, type, status, start and end
 * times and any errors. Outside this package, instances come from the Lombok builder, since the
 * all-arguments constructor is package-private; null fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Schema(description = "Represents a Stage", name = "Stage")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class Stage implements Serializable {
    /**
     * Fixed serial version for Java serialization, so streams keep matching across field changes
     * unless this number changes.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "Stage name", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String name;

    @Schema(description = "Stage type", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String type;

    @Schema(description = "Stage description", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;

    /**
     * Status is a plain string, so validation only rejects null; the example text lists the
     * expected values, but nothing enforces them.
     */
    @Schema(description = "Stage status",
            example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED",
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String status;

    /**
     * Written as a UTC string with optional milliseconds; at zero offset, the XXX part prints as
     * Z.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant creationTimestamp;

    @Schema(description = "Stage completion timestamp", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant completionTimestamp;

    @Schema(description = "List of errors in case of a failure", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;
}
