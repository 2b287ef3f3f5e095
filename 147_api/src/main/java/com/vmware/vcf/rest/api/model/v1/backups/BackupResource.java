/*
 * Request body naming the kind of resource to back up. It is built with the Lombok builder, or by
 * Jackson through the single-argument constructor.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Element specification to trigger backup.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"resourceType"})))
@Schema(name = "BackupResource", description = "Element specification to trigger backup")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupResource {

    // Bean Validation rejects null, empty or whitespace-only values. The message key is the
    // backups prefix followed by the BACKUP_RESOURCE_TYPE_BLANK code name.
    @Schema(description = "Resource type", requiredMode = Schema.RequiredMode.REQUIRED, example = "SDDC_MANAGER")
    @NotBlank(message = "{backups.BACKUP_RESOURCE_TYPE_BLANK}")
    private String resourceType;
}
