/*
 * Converts between the tool's INSTALL/UPGRADE choice and the model's ImageType in both directions.
 * UPGRADE pairs with PATCH, and every other constant is matched by name through valueOf. Both
 * methods return null for null input.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

import com.vmware.evo.sddc.lcm.model.image.ImageType;

import java.util.Objects;

public enum BundleImageType {

    INSTALL,
    UPGRADE;


    public static ImageType toImageType(BundleImageType type) {
        ImageType imageType = null;
        if (Objects.nonNull(type)) {
            if (type.equals(UPGRADE)) {
                imageType = ImageType.PATCH;
            } else {
                imageType = ImageType.valueOf(type.toString());
            }
        }
        return imageType;
    }

    public static BundleImageType fromImageType(ImageType type) {
        BundleImageType imageType = null;
        if (Objects.nonNull(type)) {
            if (type.equals(ImageType.PATCH)) {
                imageType = UPGRADE;
            } else {
                // valueOf throws IllegalArgumentException for any ImageType other than PATCH that
                // has no same-named constant here.
                imageType = valueOf(type.toString());
            }
        }
        return imageType;
    }
}
