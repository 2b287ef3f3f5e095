/*
 * Data model for a license key and its attributes as exchanged over the REST API. Lombok generates
 * the accessors, equals/hashCode, toString, a builder and a package-private all-args constructor;
 * the constructor's @ConstructorProperties names let Jackson bind JSON into it by property name,
 * and null fields are left out of JSON output. Bean Validation checks the key's format and that
 * key, productType and description are not blank, with messages looked up by keys under the
 * licensekeys prefix.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Valid
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE,
                    onConstructor_ = @ConstructorProperties({"id", "key", "productType", "description", "productVersion",
                                                             "isUnlimited", "licenseKeyUsage", "licenseKeyValidity",
                                                             "features", "licenseEdition", "licenseUnit",
                                                             "minimumCore"}))
@Builder
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Schema(description = "Defines a license key and its attributes", name = "LicenseKey")
public class LicenseKey {

    @Schema(description = "The ID of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String id;

    // Size and Pattern agree on the shape: five groups of five word characters joined by four
    // hyphens gives 5*5+4 = 29 characters. The lookahead rejects B, I, O, S and underscore, in
    // either case because of CASE_INSENSITIVE, and Bean Validation requires the whole string to
    // match. ToString.Exclude keeps the key out of the generated toString.
    @Schema(description = "The 29 alpha numeric character license key with hyphens",
            example = "XX0XX-XX0XX-XX0XX-XX0XX-XX0XX ",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{licensekeys.LICENSE_KEY_BLANK}")
    @Size(min = 29, max = 29, message = "{licensekeys.LICENSE_KEY_MIN_MAX_SIZE}")
    @Pattern(regexp = "(((?![BIOS_])\\w){5}-){4}?((?![BIOS_])\\w){5}?", flags = Pattern.Flag.CASE_INSENSITIVE)
    @ToString.Exclude
    private String key;

    // Only non-blankness is enforced; the product names in the example are not checked against any
    // list here.
    @Schema(description = "The type of the product to which the license key is applicable",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP")
    @NotBlank(message = "{licensekeys.LICENSE_KEY_PRODUCT_TYPE_BLANK}")
    private String productType;

    @Schema(description = "Description of the license key given by user",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{licensekeys.LICENSE_KEY_DESCRIPTION_BLANK}")
    private String description;

    @Schema(description = "Product version",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String productVersion;

    // A Boolean wrapper rather than boolean, so an unknown value stays null and is omitted from
    // JSON instead of defaulting to false; Lombok names its getter getIsUnlimited.
    @Schema(description = "Indicates if the license key has unlimited usage",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean isUnlimited;

    @Schema(description = "License key usage details",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private LicenseKeyUsage licenseKeyUsage;

    @Schema(description = "License key validity details",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private LicenseKeyValidity licenseKeyValidity;

    @Schema(description = "License key features",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> features;

    @Schema(description = "License key edition",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String licenseEdition;

    @Schema(description = "License capacity unit",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String licenseUnit;

    // Nullable like the other optional fields, so it is dropped from JSON output when not set.
    @Schema(description = "The minimum number of core licenses required per CPU, when license unit is cpu core",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Integer minimumCore;
}
