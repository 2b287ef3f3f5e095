/*
 * Wraps the list of bundles for one product version and is nested as the "artifacts" object of
 * CustomPatch. toBuilder = true lets a caller copy an instance into a builder and change only the
 * bundle list. Null fields are omitted on output and unknown input properties are ignored.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Patch rest model that is located in the Product Version Catalog.
 * <pre>
 * {
 *   "bundles": [
 *     { ... }
 *   ]
 * }
 * </pre>
 */

@Schema(description = "Patch rest model that is located in the Product Version Catalog.", name = "CustomPatchArtifact")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class CustomPatchArtifact {

    /**
     * NotEmpty fails for both a null list and a list of size zero, but it does not check the
     * individual bundle entries.
     */
    @Schema(description = "List of bundle artifacts for corresponding product patch/install version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "Bundles elements cannot be empty")
    private List<CustomPatchBundleInfo> bundles;
}
