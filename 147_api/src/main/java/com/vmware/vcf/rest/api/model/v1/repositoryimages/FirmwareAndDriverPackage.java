/*
 * Describes a firmware and driver package by id, name and version, all read-only in the schema;
 * Lombok supplies accessors and a builder, and null fields are omitted.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "FirmwareAndDriverPackage", description = "Firmware and Driver Package contains metadata regarding the package, version to install/update the appropriate Cloud Foundation software components in a domain.")
@JsonInclude(Include.NON_NULL)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FirmwareAndDriverPackage {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Firmware and Driver Package ID")
    private String id;
    /**
     * Holds the package name; Jackson takes the property name from the accessor, so the JSON key
     * is pkg, not name.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Firmware and Driver Package name")
    private String pkg;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Firmware and Driver Package version")
    private String version;

}
