/*
 * Result listing which bundle software types and versions are compatible, together with any errors
 * met while working them out. Lombok supplies constructors, accessors, toString, and equals and
 * hashCode over both fields.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Schema(description = "Contains the compatible product versions details.")
public class CompatibleProductVersions {

    @Schema(description = "Bundle Software Type Version Map",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<BundleSoftwareTypeVersions> bundleSoftwareTypeVersionMap;

    /**
     * Not required in the schema, so it can be left null.
     */
    @Schema(description = "Compatibility Errors",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<CompatibilityError> compatibilityErrors;
}
