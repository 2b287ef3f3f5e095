/*
 * Request body for a version synchronization: an optional resource id, a required resource type
 * and an optional list of product types. The allowed values are shown in the schema using the
 * constants from VersionSyncResourceType and VersionSyncProductType.
 */
package com.vmware.vcf.rest.api.model.v1.versionsync;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors and both constructors. Null fields are dropped from the JSON
 * output.
 */
@Valid
@Data
@Schema(name = "VersionSyncSpec", description = "Version Synchronization Spec")
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class VersionSyncSpec {

    /* Begin Version Sync Resources */
    @Schema(description = "Resource ID",
            example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String resourceId;
    /**
     * Only this field has a constraint. A null, empty or whitespace-only value fails with the
     * versionsync error message. Values outside SYSTEM and DOMAIN are not rejected here, and
     * productTypes entries are not checked either.
     */
    @Schema(description = "Resource Type",
            example = "One among: " + VersionSyncResourceType.ALL_CONSTANTS,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{versionsync.VERSION_SYNC_RESOURCE_TYPE_BLANK}")
    private String resourceType;
    /* End Version Sync Resources */

    /* Begin: Product Types. */
    @Schema(description = "Product Types",
            example = "List can contain values among: "
                    + VersionSyncProductType.ALL_CONSTANTS,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> productTypes;
    /* End: Product Types. */

}
