/*
 * Describes one asynchronous patch bundle read from a manifest: the product version it targets,
 * the SKU types it supports, an optional input spec URL and hot patch entries grouped under string
 * keys. Jackson skips unknown manifest fields when reading and leaves out null fields when
 * writing. The validation constraints reject a blank version or an empty SKU list.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Async patch bundle rest model that is located in the 2.0 manifest, these models are consumed by LCM's async patch workflows to determine if customer can download patch in list and apply.", name = "AsyncPatch")
public class AsyncPatch {

    /**
     * NotBlank fails on null, on an empty string and on a whitespace-only value such as "  ".
     */
    @Schema(description = "Product version of the async patch bundle", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product version cannot be blank")
    private String productVersion;

    /**
     * NotEmpty fails on null or on a list with no elements, but a list that holds one blank string
     * still passes.
     */
    @Schema(description = "Supported SKU types of the async patch bundle", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "VSAN", accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "Supported SKU types cannot be blank")
    private List<String> supportedSkuTypes;

    @Schema(description = "Input spec URL of the async patch bundle",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String inputSpecUrl;

    @Schema(description = "Sddc hot patch info for each sddc manager service (lcm, dm, om, commonsvc)",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, List<SddcHotPatchInfo>> sddcHotPatchInfo;

}
