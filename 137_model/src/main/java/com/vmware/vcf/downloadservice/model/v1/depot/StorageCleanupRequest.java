/*
 * Names which kinds of stored files a cleanup should remove, as a list of enum values that must
 * contain at least one entry.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "Request to cleanup storage")
public class StorageCleanupRequest {

    /**
     * Jackson binds each JSON string to a constant by its exact name, so renaming a constant
     * changes the values the API accepts.
     */
    public enum StorageType {
        DEPOT_CACHE, // Files Downloaded from Depot in the local cache
        UPLOADS // Files Uploaded to VCF Download Service
    }

    @Schema(description = "List of storage types to cleanup", requiredMode = Schema.RequiredMode.REQUIRED, example = "[\"DEPOT_CACHE\", \"UPLOADS\"]")
    @NotEmpty(message = "Storage types cannot be empty")
    private List<StorageType> storageTypes;
}
