/*
 * Aggregates the outcome of an import: an overall status string, one overall ImportMessage, and
 * optional per-binary, ESX and WCP statuses. Any of these is left out of the JSON when it is null.
 * Lombok generates accessors, a builder and the constructors.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ImportStatus", description = "Import Status")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ImportStatus {
    @Schema(
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED",
            description = "Overall import status")
    private String status;
    /**
     * Holds a single ImportMessage rather than a list, so each status carries only one overall
     * message.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "Overall Message related to this import")
    private ImportMessage messages;
    @Schema(description = "Status of individual binaries")
    private List<BinaryImportStatus> binaryStatuses;
    @Schema(description = "ESX import status")
    private ComponentImportStatus esxStatus;
    @Schema(description = "WCP import status")
    private ComponentImportStatus wcpStatus;
}
