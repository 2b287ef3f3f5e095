/*
 * Serializable catalog model wrapping the list of bundle entries for one product patch version.
 * Jackson omits null fields on output and skips unknown properties on input, and toBuilder lets
 * callers copy an instance with changes.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Schema(description = "Patch rest model that is located in the Product Version Catalog, these models are consumed by LCM's Flex BOM workflows.", name = "Artifact")
public class Artifact implements Serializable {
    /**
     * Fixed so that Java serialization ties compatibility to this value rather than to a computed
     * one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * NotEmpty fails validation for a null or empty list.
     */
    @NotEmpty(message = "Bundles elements cannot be empty")
    @Schema(description = "List of bundle artifacts for corresponding product patch version", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private List<BundleInfo> bundles;
}
