/*
 * Describes one installable software image as a plain data holder. Lombok generates its getters,
 * setters, equals, hashCode, toString, a builder and both constructors. On output Jackson drops
 * fields that are null. On input it ignores properties this class does not declare, so a payload
 * with extra fields still reads without error.
 */
package com.vmware.vcf.rest.api.model.v1.systemimages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "An Image represents a binary that can be used for installing software.", name = "SystemImage")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemImage {

    /**
     * The example names the same values as the constants in SystemImageProductType, but the field
     * is a free string and nothing here checks it.
     */
    @Schema(description = "The product type of the image", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: ESX, PSC, VCENTER, NSX_MANAGER, VRA, VROPS, VRSLCM, VRLI, HORIZON, NSX_T_EDGE")
    private String productType;

    @Schema(description = "Version of the product", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "Type of the image", accessMode = Schema.AccessMode.READ_ONLY, example = "INSTALL,PATCH")
    private String imageType;

    @Schema(description = "Absolute path to the image", accessMode = Schema.AccessMode.READ_ONLY)
    private String path;

    /**
     * No rule here ties this to imageType; when it is null it is left out of the JSON.
     */
    @Schema(description = "In case of upgrade image type, the from version on which upgrade image can be used", accessMode = Schema.AccessMode.READ_ONLY)
    private String fromVersion;

    /**
     * A Double rather than a primitive, so an unknown size can stay null and be omitted instead of
     * appearing as 0.
     */
    @Schema(description = "Size of the image in megabytes", accessMode = Schema.AccessMode.READ_ONLY)
    private Double sizeMb;

    @Schema(description = "Checksum of the image", accessMode = Schema.AccessMode.READ_ONLY)
    private String checksum;

}
