package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.image.ImageType;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(
        name = "BundleElement",
        description = "A BundleElement is a software file that requires to be installed in a machine. A bundle consists"
                + " of multiple bundle elements.This file has metadata specific to a vendor, software type, version"
                + " etc")
@Since(1.0)
@Getter
@Setter
public class BundleElement {

	/**
	 * Bundle software type. E.g. VCENTER.
	 */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Bundle software type. E.g. VCENTER")
    protected String bundleSoftwareType;

    /**
     * User friendly component name for bundleSoftwareType. E.g. VCENTER SERVER.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "User friendly component name for bundleSoftwareType. E.g. VCENTER SERVER")
    protected String component;

    /**
     * Vendor of the bundle element.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Vendor of the bundle element")
    protected String bundleElementVendor;

    /**
     * Version of the bundle element, this field / version is checked by LCM upgrade to determine whether the
     * upgrade is successful or not.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Version of the bundle element, this field / version is "
                    + "checked by LCM upgrade to determine whether the upgrade is successful or not")
    protected String bundleElementVersion;

    /**
     * Version of the component that this bundle element applies to, previous version has to match with the version.
     * that the component is running in production for LCM to determine an upgrade availability
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Version of the component that this bundle element applies to, previous version has to match with"
                    + " the version that the component is running in production for LCM to determine an upgrade availability")
    protected String bundleElementPreviousVersion;

    /**
     * SHA256 checksum of the bundle element file.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "SHA256 checksum of the bundle element file")
    protected String checksum; //sha256

    /**
     * Name of the bundle element file.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Name of the bundle element file")
    protected String file;

    /**
     * Required time for upgrade (For future use only).
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Required time for upgrade (For future use only)")
    protected String timeRequired;

    /**
     * Name of the product that this bundle element applies to.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Name of the product that this bundle element applies to")
    protected String productName;

    /**
     * Release date of the bundle in epoch format.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Release date of the bundle in epoch format")
    protected long releaseDate;

    /**
     * Description of the bundle element.
     */
    @Since(1.2) @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Description of the bundle element")
    protected String description;

    /**
     * Type of the image.
     */
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Type of the image")
    protected ImageType imageType;
}
