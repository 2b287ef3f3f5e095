/*
 * Request body for a restore: which elements to restore, from which backup file, and the
 * encryption details. Bean Validation requires all three.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@Schema(description = "Restore Specification", name = "RestoreSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RestoreSpec {
    @Schema(description = "List of elements to be restored",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotEmpty(message = "{backups.BACKUP_ELEMENT_LIST_EMPTY}")
    @NotNull(message = "{backups.BACKUP_ELEMENT_LIST_NULL}")
    private List<BackupResource> elements;

    @Schema(description = "Backup file name",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{backups.BACKUP_FILE_BLANK}")
    private String backupFile;

    @Schema(description = "Encryption",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{backups.ENCRYPTION_NULL}")
    private Encryption encryption;
}
