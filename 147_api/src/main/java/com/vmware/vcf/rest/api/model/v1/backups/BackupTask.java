/*
 * Response model for a backup task: its id, name and status, links to the resources it produced,
 * and any errors. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupTask {
    @Schema(description = "Backup task ID")
    private String id;

    @Schema(description = "Backup task name")
    private String name;

    @Schema(description = "Backup task status", example = "One among: IN_PROGRESS")
    private String status;

    @Schema(description = "Backup resources, to get the backup details")
    private List<Resource> resources;

    /**
     * Read-only in the generated schema, so it is documented as server output only.
     */
    @Schema(description = "List of errors in case of a failure", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;
}
