/*
 * Describes one product or component in a release as a JSON-mapped value object. Only name and
 * publicName carry validation constraints, and the other fields are optional values that may be
 * null and are then omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The eight names must stay in field declaration order, because the generated constructor takes
 * its parameters in that order and Jackson maps JSON properties to them by these names.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"name", "version", "changeId", "publicName", "releaseURL", "additionalMetadata", "automatedInstall", "lifecycleManagedBy"}))
@Schema(description = "Details of the product/component for the release.", name = "ProductVersion")
@JsonInclude(value= JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductVersion {

    // The braced message is a key that Bean Validation looks up in a message resource bundle
    // rather than literal text; NotBlank rejects null, empty and whitespace-only names.
    @Schema(
            description = "Name of the product. e.g ESX",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.VCF_REST_PRODUCT_NAME_BLANK}")
    private String name;

    @Schema(description = "Version for the product, e.g 6.7.0-11675023", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "Build or CLN for the product, e.g 11675023", accessMode = Schema.AccessMode.READ_ONLY)
    private String changeId;

    @Schema(
            description = "Public name of the product, e.g VMware ESXi",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.VCF_REST_PRODUCT_PUBLIC_NAME_BLANK}")
    private String publicName;

    @Schema(description = "URL for the release.", accessMode = Schema.AccessMode.READ_ONLY)
    private String releaseURL;

    @Schema(description = "any additional metadata", accessMode = Schema.AccessMode.READ_ONLY)
    private String additionalMetadata;

    // This uses the Boolean wrapper rather than boolean, so an absent value stays null and is
    // dropped from JSON instead of defaulting to false.
    @Schema(description = "Automated install or not, e.g. true", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean automatedInstall;

    @Schema(description = "Lifecycle is managed by whom, e.g. SDDC_MANAGER_VCF", accessMode = Schema.AccessMode.READ_ONLY)
    private String lifecycleManagedBy;
}
