package com.vmware.evo.sddc.lcm.rest.api.model.image;

/**
 * Type of the image.
 *
 */
public enum ImageType {
    /**
     * Indicates that the Image type is full installer
     */
    INSTALL,
    /**
     * Indicates that the Image type is patch
     */
    PATCH,
}
