/*
 * Pairs one bundle software type with a list of versions. It is the many-version form of
 * BundleSoftwareTypeVersion and is used in both the request spec and the compatible-versions
 * result.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "BundleSoftwareTypeVersions",
        description = "A map of bundle software type to a list of bundle versions")
public class BundleSoftwareTypeVersions {

    @Schema(description = "Bundle Software Type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String bundleSoftwareType;

    /**
     * The all-args constructor takes the type first and then this list, following field order. No
     * constraint guards this list against null.
     */
    @Schema(description = "Bundle Versions",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> versions;
}
