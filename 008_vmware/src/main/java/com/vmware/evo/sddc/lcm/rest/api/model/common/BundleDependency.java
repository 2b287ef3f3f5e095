/*
 * Describes one bundle that another bundle depends on: its id, type, vendor, manifest version,
 * structured BundleVersion and its place in the dependency order. The API schema marks every field
 * read-only, and Lombok generates the accessors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * dependencyOrder is a primitive int, so an unset order reads as 0, while manifestVersion is an
 * Integer and stays null when absent. The schema lists five allowed bundleType values, but the
 * field itself is a plain String.
 */
@Schema(
        name = "BundleDependency",
        description = "A bundle dependency represents a dependency to other bundles."
                + "This may have dependencies on other bundles."
                + "These bundles may have their own priority based on which the execution will be done.")
@Since(1.0)
@Getter
@Setter
public class BundleDependency {

	/**
	 * The unique bundle ID.
	 */
    @Schema(description = "The unique bundle ID", accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleId;

    /**
     * Bundle dependency order.
     */
    @Schema(description = "Bundle dependency order", accessMode = Schema.AccessMode.READ_ONLY)
    protected int dependencyOrder;

    /**
     * Type of the bundle.
     */
    @Schema(description = "Type of the bundle", allowableValues = { "EVORACK", "VMWARE_SOFTWARE", "LOWLEVEL",
            "NETWORKING", "SECURITY" }, accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleType;

    /**
     * Version of the bundle in {major}.{minor}.{patch}-{build} format.
     */
    @Schema(description = "Version of the bundle in {major}.{minor}.{patch}-{build} format",
    		accessMode = Schema.AccessMode.READ_ONLY)
    protected BundleVersion bundleVersion;

    /**
     * Version of the bundle manifest.
     */
    @Schema(description = "Version of the bundle manifest", accessMode = Schema.AccessMode.READ_ONLY)
    protected Integer manifestVersion;

    /**
     * Vendor of the bundle.
     */
    @Schema(description = "Vendor of the bundle", accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleVendor;
}
