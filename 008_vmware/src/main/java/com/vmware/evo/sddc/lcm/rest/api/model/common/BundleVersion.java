/*
 * Holds a bundle version as major, minor and patch integers plus a build string. toString renders
 * them in the {major}.{minor}.{patch}-{build} form, and Lombok generates the accessors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "BundleVersion",
        description = "Version of the bundle.The format is {major}.{minor}.{patch}-{build} For e.g. 0.0.1-somebuild: ")
@Since(1.0)
@Getter
@Setter
public class BundleVersion {

	/**
	 * Bundle major version.
	 */
    @Schema(description = "Bundle major version", accessMode = Schema.AccessMode.READ_ONLY)
    protected int major;

    /**
     * Bundle minor version.
     */
    @Schema(description = "Bundle minor version", accessMode = Schema.AccessMode.READ_ONLY)
    protected int minor;

    /**
     * Bundle patch number.
     */
    @Schema(description = "Bundle patch number", accessMode = Schema.AccessMode.READ_ONLY)
    protected int patch;

    /**
     * Bundle build number.
     */
    @Schema(description = "Bundle build number", accessMode = Schema.AccessMode.READ_ONLY)
    protected String build;

    @Override
    public String toString() {
        // For major 1, minor 2, patch 3 and build "456", the builder yields "1.2.3-456". A null
        // build is appended as the text "null", giving "1.2.3-null", and unset ints appear as 0.
        var strVersion = new StringBuilder();
        strVersion.append(major).append(".")
                .append(minor).append(".")
                .append(patch).append("-")
                .append(build);
        return strVersion.toString();
    }
}
