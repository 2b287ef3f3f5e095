/*
 * Describes one installable software binary: the product and version it belongs to, whether it is
 * a full installer or a patch, its path, the version a patch applies to, its size and its
 * checksum. Each field carries its own Lombok accessors, and instances are created through the
 * generated builder.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.image;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The all-args constructor is package-private, so code outside this package creates instances
 * through Image.builder().
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "Image", description = "An Image represents a binary that can be used for " +
        "installing software." +
        "Images can be of different type. Ex:- INSTALL and PATCH.")
public class Image {
    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            allowableValues = {"ESX", "PSC", "VCENTER", "NSX_MANAGER", "NSX_T_MANAGER",
                    "VRA", "VROPS", "VRSLCM", "VRLI", "HORIZON", "NSX_T_EDGE"},
            description = "Type of the product")
    private ProductType productType;

    @Getter
    @Setter
    @Schema(description = "version of the product")
    private String version;

    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, allowableValues = {"INSTALL", "PATCH"},
            description = "Type of the image")
    private ImageType imageType;

    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Absolute path to the image")
    private String imagePath;

    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "In case of upgrade image type, "
            + "the from version on which upgrade image can be used")
    private String fromVersion;

    /**
     * Primitive long, so an unset size reads as 0 rather than null.
     */
    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "size of the image")
    private long size;

    @Getter
    @Setter
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "checksum of the image")
    private String checksum;
}
