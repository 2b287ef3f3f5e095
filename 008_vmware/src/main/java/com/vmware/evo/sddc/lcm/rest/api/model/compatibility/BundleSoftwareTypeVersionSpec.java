/*
 * Request body naming the bundle types and versions to check, the domains to check them on, and
 * the product types to check them against. Each list entry pairs one type with several versions.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "BundleSoftwareTypeVersionSpec",
        description = "A BundleSoftwareTypeVersionSpec describes set of product suite for which"
                + " compatibility is to be verified on the specified domains against target types.")
public class BundleSoftwareTypeVersionSpec {

    /**
     * Required only in the schema, since no validation constraint is present. A null or empty
     * list, or two entries with the same type, passes through this class unchanged.
     */
    @Schema(description = "Bundle Software Type Version Map",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<BundleSoftwareTypeVersions> bundleSoftwareTypeVersionMap;

    @Schema(description = "Domain IDs",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> domainIds;

    @Schema(description = "Target Product Types",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> targetProductTypes;
}
