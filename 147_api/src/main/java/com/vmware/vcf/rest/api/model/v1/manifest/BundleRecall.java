/*
 * Lists recalled bundle IDs together with a replacement status and, where replacements exist,
 * their IDs. Unknown JSON fields are ignored when reading, and null fields are left out when
 * writing.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Bundle Recall model for collection of bundles that are recalled with their replacements if applicable.", name = "BundleRecall")
public class BundleRecall {

    @Schema(description = "List of Bundle IDs that are recalled",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "{manifest.RECALLED_BUNDLE_ID_NULL}")
    private Collection<String> recalledBundleIds;
    /**
     * The status is a plain String, so validation only checks that it is non-null. The documented
     * values come from BundleRecallStatus.ALL_CONSTANTS, which is joined into the example text at
     * compile time.
     */
    @Schema(description = "Status of bundle replacement.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: " + BundleRecallStatus.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "{manifest.RECALLED_BUNDLE_REPLACEMENT_STATUS_NULL}")
    private String replacementBundleStatus;
    /**
     * This field has no constraint, so it may be null or empty when the status reports no
     * replacement.
     */
    @Schema(description = "List of Bundle IDs that act as replacement",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> replacementBundleIds;

}
