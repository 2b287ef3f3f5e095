/*
 * Describes one software component inside a bundle, adding description, vendor, release time,
 * upgrade versions and image type to the fields inherited from SoftwareComponent. Lombok generates
 * the accessors and toString, and an equals/hashCode that also calls the parent's version, so two
 * components match only if their inherited fields match too. The schema marks every added field
 * read-only.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.vmware.vcf.rest.api.model.v1.common.SoftwareComponent;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(
    description = "Bundle Software Component",
    name = "BundleComponent")
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class BundleComponent extends SoftwareComponent {

    @Schema(
        description = "Bundle Component Description",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(
        description = "Bundle Component Vendor",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String vendor;

    @Schema(description = "Bundle Component Release Date",
        accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant releasedDate;

    @Schema(description = "Bundle Component's to/target version after Upgrade",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String toVersion;

    @Schema(description = "Bundle Component's from/source version before Upgrade",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String fromVersion;

    /**
     * The schema marks this field required even though the constructor accepts null for it.
     */
    @Schema(description = "Bundle Component Image Type",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.REQUIRED,
        example = "One among: PATCH, INSTALL")
    private String imageType;

    /**
     * Lets Jackson build the object through this constructor, matching each named property to the
     * parameter in the same position; no inherited field is set here.
     */
    @ConstructorProperties({"description", "vendor", "releasedDate", "toVersion", "fromVersion", "imageType"})
    public BundleComponent(final String description, final String vendor, final Instant releasedDate,
            final String toVersion, final String fromVersion, final String imageType) {
        this.description = description;
        this.vendor = vendor;
        this.releasedDate = releasedDate;
        this.toVersion = toVersion;
        this.fromVersion = fromVersion;
        this.imageType = imageType;
    }
}
