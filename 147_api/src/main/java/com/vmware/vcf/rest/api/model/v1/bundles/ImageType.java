/*
 * Gives the image type names as string constants in a class whose private constructor throws, so
 * no instance can exist.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * To provide a list of possible image types.
 */
@Schema(description = "Image Types",
        name = "ImageType"
)
@ApiConstant
public final class ImageType {

    public static final String PATCH = "PATCH";
    public static final String INSTALL = "INSTALL";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Joins PATCH and INSTALL into "PATCH, INSTALL"; UNKNOWN is left out of this list.
     */
    public static final String ALL_CONSTANTS = PATCH + ", " + INSTALL;

    private ImageType() {
        throw new AssertionError();
    }

}
