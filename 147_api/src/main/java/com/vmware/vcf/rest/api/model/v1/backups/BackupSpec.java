/*
 * Request body naming the elements to back up. @Valid cascades validation into each
 * BackupResource, and a null list fails both the NotEmpty and NotNull checks, so both messages can
 * be reported.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@Schema(description = "Backup Specification", name = "BackupSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupSpec {
    @Schema(description = "List of elements to be backed up",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotEmpty(message = "{backups.BACKUP_ELEMENT_LIST_EMPTY}")
    @NotNull(message = "{backups.BACKUP_ELEMENT_LIST_NULL}")
    private List<BackupResource> elements;
}
