/*
 * Carries one catalog entry, a product version with the time it was published and the artifacts
 * that belong to it, as a JSON document bound by Jackson. Lombok generates accessors,
 * equals/hashCode, a builder and both constructors. On output, null fields are dropped (NON_NULL);
 * on input, unknown JSON properties are ignored rather than failing. The validation constraints
 * take effect only when a Bean Validation validator is run on an instance.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Patch or install info from the Product Version Catalog.
 * <pre>
 *     {@code
 *         {
 *           "productVersion": "4.2.2",
 *           "artifacts": {
 *             "bundles": [
 *               {
 *                 "type": "BINARY",
 *                 "bundleId": "bundle-22070",
 *                 "bundleType": "PATCH",
 *                 "version": "4.2.1",
 *                 "releaseDate": "2022-06-28T14:32:20Z",
 *                 "noOfHours": 0,
 *                 "autoFill": false,
 *                 "cumulative": false
 *               }
 *             ]
 *           },
 *           "date": "2022-06-28T14:32:20Z"
 *         }
 *      }
 *
 * </pre>
 */

@Schema(description = "Patch or Install info from Product Version Catalog.", name = "CustomPatch")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CustomPatch {

    /**
     * NotBlank rejects null, "" and whitespace-only values such as "  ".
     */
    @Schema(description = "Product version of the install/patch bundle", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product version cannot be blank")
    private String productVersion;

    /**
     * The bracketed ".SSS" makes milliseconds optional, so both "2022-06-28T14:32:20Z" and
     * "2020-06-08T02:20:15.844Z" parse, and XXX accepts "Z" or an offset like "+02:00". There is
     * no constraint here, so a null date passes validation and is left out of the JSON.
     */
    @Schema(description = "Time of publish of the product e.g. 2020-06-08T02:20:15.844Z", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant date;

    @Schema(description = "VCF/VVF Artifacts associated with the product install/patch", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "artifacts cannot be null")
    private CustomPatchArtifact artifacts;
}
