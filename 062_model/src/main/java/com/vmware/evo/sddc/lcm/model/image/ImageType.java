/*
 * The two kinds of image an Image can carry: install or patch.
 */
package com.vmware.evo.sddc.lcm.model.image;

public enum ImageType {
    INSTALL,
    PATCH;
}
