/*
 * Carries one product release's version, metadata, bundle ID and epoch release date, with
 * Lombok-generated accessors and constructors. Instances sort by version through compareTo and can
 * be copied with clone.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "Releases Details in the ascending order of product version", name = "ProductRelease")
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseDetail implements Comparable<ReleaseDetail>, Cloneable {

    @Schema(description = "Product release version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product release version cannot be blank. Ex: 5.1.0.1")
    private String version;

    @Schema(description = "Product release description", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(description = "Product release additional details", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String additionalMetadata;

    @Schema(description = "Bundle ID of the product release", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String bundleId;

    @Schema(description = "Product version release date in epoch", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "Product release releaseDate cannot be null. Ex: 1552978800000 in epoch")
    private Long releaseDate;

    @Schema(description = "Minimum VCF version that this patch bundle can be directly applied on", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Cumulative from VCF version cannot be blank")
    private String cumulativeFromVcfVersion;

    @Override
    public int compareTo(@NotNull ReleaseDetail o) {
        // Plain character-by-character String comparison, so "5.10.0" sorts before "5.9.0" because
        // '1' < '9'. A null version on either side throws NullPointerException, since @NotNull is
        // not checked here. Only version is compared, while Lombok's equals uses every field, so
        // two details with equal versions compare as 0 yet may be unequal.
        return version.compareTo(o.getVersion());
    }

    @Override
    public ReleaseDetail clone() {
        try {
            // A field-by-field shallow copy; every field is a String or Long, so the copy shares
            // only immutable values.
            return (ReleaseDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            // Fallback copy through the all-args constructor, whose parameters follow field
            // declaration order. The class implements Cloneable, so Object.clone should not throw
            // here.
            return new ReleaseDetail(version, description, additionalMetadata, bundleId, releaseDate,
                    cumulativeFromVcfVersion);
        }
    }
}
