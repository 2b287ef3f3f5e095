/*
 * Describes one product component of a release: its name, SKU, display name, whether it installs
 * automatically, and the versions available for it. Each element of versions reuses CustomPatch,
 * so one component has many productVersion/artifacts pairs. Lombok supplies accessors, a builder
 * and both constructors. Null fields are omitted when written and unknown properties are ignored
 * when read.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Product release component with its available versions.
 * <pre>
 *     {@code
 *         {
 *           "name": "SDDC_MANAGER_VCF",
 *           "sku": "ESDB",
 *           "publicName": "ESDB",
 *           "automatedInstall": true,
 *           "versions": [
 *             {
 *               "productVersion": "4.2.2",
 *               "artifacts": {
 *                 "bundles": [
 *                   {
 *                     "type": "BINARY",
 *                     "bundleId": "bundle-22070",
 *                     "bundleType": "PATCH",
 *                     "version": "4.2.1",
 *                     "releaseDate": "2022-06-28T14:32:20Z",
 *                     "noOfHours": 0,
 *                     "autoFill": false,
 *                     "cumulative": false
 *                   }, ...
 *                 ]
 *               },
 *               "date": "2022-06-28T14:32:20Z"
 *             }
 *           ]
 *         }
 *      }
 *
 * </pre>
 */

@Schema(description = "Product Release Component", name = "ProductReleaseComponent")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data @Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProductReleaseComponent {

    /**
     * Validated as not blank: null, "" or spaces fail.
     */
    @Schema(description = "Product name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product name can not be blank")
    private String name;

    /**
     * Validated the same way as name, so an empty SKU fails validation.
     */
    @Schema(description = "SKU of the install/patch bundle", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "sku can not be blank")
    private String sku;
    /**
     * Marked required in the schema but carries no validation constraint, so a null value passes
     * validation and is simply omitted from the JSON.
     */
    @Schema(description = "Product public name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String publicName;

    /**
     * Boxed Boolean, so a missing property stays null and is omitted on output, which is a
     * different state from an explicit false.
     */
    @Schema(description = "automated Install", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean automatedInstall;

    /**
     * Optional and unvalidated: null or an empty list both pass.
     */
    @Schema(description = "Product version details", accessMode = Schema.AccessMode.READ_ONLY)
    private List<CustomPatch> versions;
}
