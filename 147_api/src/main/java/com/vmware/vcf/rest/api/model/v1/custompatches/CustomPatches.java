/*
 * Holds the install and patch versions grouped by component for one release. A release version
 * string sits next to a map from component name to a list of CustomPatch entries. Unlike its
 * neighbours it has no builder: instances come from the no-args constructor plus setters (as
 * Jackson uses) or from the two-argument constructor (releaseVersion, patches). Null fields are
 * omitted on output and unknown properties are ignored on input.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model for supported product install/patches associated with a VCF/VVF release
 * <pre>
 *     {@code
 *         {
 *           "releaseVersion": "4.2",
 *           "patches": {
 *             "SDDC_MANAGER_VCF": [
 *               {
 *                 "productVersion": "4.2.2",
 *                 "artifacts": {
 *                   "bundles": [
 *                     {
 *                       "type": "BINARY",
 *                       "bundleId": "bundle-22070",
 *                       "bundleType": "PATCH",
 *                       "version": "4.2.1",
 *                       "releaseDate": "2022-06-28T14:32:20Z",
 *                       "noOfHours": 0,
 *                       "autoFill": false,
 *                       "cumulative": false
 *                     },
 *                     ...
 *                   ]
 *                 },
 *                 "date": "2022-06-28T14:32:20Z"
 *               }
 *             ],
 *             ...
 *           }
 *         }
 *      }
 *
 * </pre>
 */

@Schema(description = "Model for supported product install/patches associated with a VCF/VVF release", name = "CustomPatches")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CustomPatches {

    /**
     * The message is a key in braces, so the validator looks up its text in the validation message
     * bundle instead of showing it as literal text; blank means null, empty or whitespace only.
     */
    @Schema(description = "VCF/VVF release version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.RELEASE_PRODUCT_VERSION_BLANK}")
    private String releaseVersion;

    /**
     * Keys are component names such as "SDDC_MANAGER_VCF", and each value lists that component's
     * versions. There is no constraint, so a null map is valid and left out of the JSON.
     */
    @Schema(description = "Patches used for the product version catalog", accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, List<CustomPatch>> patches;
}
