/*
 * Describes one storage container of a VASA provider for JSON exchange. Clients supply the name
 * and protocol type, while the id and cluster ID are read-only and are omitted from output when
 * null.
 */
package com.vmware.vcf.rest.api.model.v1.vasaproviders;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Data;

/**
 * Gson skips this type when it serializes with a configured version below 1.0.
 */
@Since(1.0)
@Data
@Schema(
        name = "StorageContainer",
        description = "Storage container representation"
)
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageContainer {

    @Schema(
            description = "ID of the storage container",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String id;

    /**
     * The braced message is a key resolved from the validation message bundle; a blank name fails,
     * including one of whitespace only.
     */
    @Schema(
            description = "Name of the storage container",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{vasaproviders.VASA_STORAGE_CONTAINER_NAME_BLANK}")
    private String name;

    /**
     * The example lists the StorageProtocolType values, but only non-blankness is checked here, so
     * other text also passes.
     */
    @Schema(
            description = "Storage protocol type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: ISCSI, FC, NFS"
    )
    @NotBlank(message = "{vasaproviders.VASA_STORAGE_PROTOCOL_TYPE_BLANK}")
    private String protocolType;

    @Schema(
            description = "ID of the cluster which is using the storage container",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String clusterId;

}
