/*
 * Describes one product release as JSON, with its identity, dates, bill of materials and optional
 * patch, SKU and update details. Lombok generates accessors, equals, hashCode, toString and both
 * constructors. Jackson leaves out null fields when writing and ignores unknown properties when
 * reading, so extra keys in an incoming manifest do not fail parsing. Bean Validation messages are
 * braced keys resolved from a message bundle, and each @Valid field passes validation into every
 * element of its collection.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.UtcTimeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model for a release with its description and product versions.
 */
@Data
@Schema(description = "Model for releases with their description and product version", name = "Release")
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Release {

    /**
     * A null, empty or whitespace-only value fails validation.
     */
    @Schema(description = "Name of the product e.g. \"VCF\"",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.RELEASE_PRODUCT_NAME_BLANK}")
    private String product;

    /**
     * Kept as a plain string, so no version ordering is implied here; a blank value fails
     * validation just as product does.
     */
    @Schema(description = "Version of the release",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.RELEASE_PRODUCT_VERSION_BLANK}")
    private String version;

    @Schema(description = "Minimum compatible VCF version, used to represent compatibility "
            + "of SDDC Manager and VMware BOM components",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String minCompatibleVcfVersion;

    /**
     * Marked required in the schema but has no validation constraint, so a null value passes
     * validation and is left out of serialized output.
     */
    @Schema(description = "Release description with all major features. ",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(description = "Release date e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "{manifest.REST_API_RELEASE_DATE_NULL}")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant releaseDate;

    /**
     * A null or empty collection fails validation, and each ProductVersion inside it is validated
     * too.
     */
    @Schema(description = "Release bill of materials",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "{manifest.RELEASE_BOM_EMPTY}")
    @Valid
    private Collection<ProductVersion> bom;

    /**
     * A boxed Boolean, so an absent value stays null and is left out of output; Lombok names its
     * accessors getIsApplicable and setIsApplicable.
     */
    @Schema(description = "[Deprecated] Whether bundle is applicable or not.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @Deprecated
    private Boolean isApplicable;

    @Schema(description = "[Deprecated] Incompatibility reason for not applicable.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @Deprecated
    private String notApplicableReason;

    /**
     * Optional: when present each element is validated, and when null it is skipped.
     */
    @Schema(description = "Release sku specific patch and bill of materials",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Collection<SkuBomDetails> sku;

    @Schema(description = "Collection of release updates",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Collection<ReleaseUpdate> updates;

    @Schema(description = "List of patch bundles in this release",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Collection<PatchBundle> patchBundles;

    @Schema(description = "Release eol information e.g. 2020-06-08T02:20:15.844Z"
            + " in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant eol;

    /**
     * Stored as the raw comma-separated string; nothing here splits it or checks the component
     * names.
     */
    @Schema(description = "Custom upgrade order. Comma separated list of components in upgrade order."
            + " Supported components types: NSX_T_MANAGER, VCENTER, ESX_HOST. ",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String upgradeOrder;

    @Schema(description = "Minimum installer version, e.g. 9.0.0.0", accessMode = Schema.AccessMode.READ_ONLY)
    private String minInstallerVersion;
}
