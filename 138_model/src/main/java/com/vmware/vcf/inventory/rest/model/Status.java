/*
 * Lifecycle states of an inventory resource, several documented in the OpenAPI schema through
 * per-constant Schema annotations.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Status of the inventory item
 */
@Schema(description = "Status of a resource")
public enum Status {
    @Schema(description = "Resource is installed, configured properly and is ready for consumption", accessMode = Schema.AccessMode.READ_ONLY)
    ACTIVE,
    @Schema(description = "Resource is getting installed, configured and is not ready for consumption", accessMode = Schema.AccessMode.READ_ONLY)
    ACTIVATING,
    @Schema(description = "Resource is getting upgraded and is not ready for consumption", accessMode = Schema.AccessMode.READ_ONLY)
    UPGRADING,
    @Schema(description = "Resource is installed and configured but is disabled", accessMode = Schema.AccessMode.READ_ONLY)
    DISABLED,
    @Schema(description = "Resource has an error during the installation or configuration", accessMode = Schema.AccessMode.READ_ONLY)
    ERROR,
    /**
     * Unlike the constants above, SKIPPED carries no read-only access mode in its schema
     * annotation.
     */
    @Schema(description = "Resource was skipped as an error occurred during the creation, addition or configuration of the resource. Applies to ESXi Hosts only")
    SKIPPED,
    /**
     * The last four constants have no Schema annotation, so the generated schema gives them no
     * description.
     */
    DEACTIVATING,
    EXPANDING,
    SHRINKING,
    CREATING
}
