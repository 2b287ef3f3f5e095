/*
 * Describes one element inside a bundle catalog: its type, version, vendor, size, detail lines,
 * SHA256 checksum, release date and file name. BundleCatalog holds a list of these, and both
 * classes extend Resource. Lombok generates the accessors except for the detail list, whose
 * hand-written getter never returns null.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.catalog;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Schema(
        name = "Catalog",
        description = "This is a generic representation of a Catalog. A type of catalog is "
                + "BundleCatalog.For eg: BundleCatalog is for parsing the bundle file metadata and "
                + "validate the file name and checksum against the bundle manifest")
@Since(1.0)
@Getter
@Setter
public class Catalog extends Resource {

	/**
	 * Type of the catalog.
	 */
    @Schema(description = "Type of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected String elementType;

    /**
     * Description of the Catalog.
     */
    @Schema(description = "Description of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected String description;

    /**
     * Version of the catalog.
     */
    @Schema(description = "Version of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected String elementVersion;

    /**
     * Vendor of the Catalog.
     */
    @Schema(description = "Vendor of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected String elementVendor;

    /**
     * Size of the catalog.
     */
    @Schema(description = "Size of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected long elementSize;

    /**
     * Details of the catalog.
     */
    @Schema(description = "Details of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected List<String> details;

    /**
     * SHA256 checksum of the catalog file.
     */
    @Schema(description = "SHA256 checksum of the catalog file", accessMode = Schema.AccessMode.READ_ONLY)
    protected String elementChecksum; //sha256

    /**
     * Release date of the catalog : Unix epoch time.
     */
    @Schema(description = "Release date of the catalog : Unix epoch time", accessMode = Schema.AccessMode.READ_ONLY)
    protected String releaseDate;

    /**
     * File name of the catalog.
     */
    @Schema(description = "File name of the catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected String file;

    /**
     * Replaces the Lombok getter for details. If details is null, either because it was never set
     * or because of setDetails(null), it assigns a new empty ArrayList and returns it, and later
     * calls return that same instance.
     */
    public List<String> getDetails() {
        if (details == null) {
            // The new list is stored in the field, not just returned, so lines a caller adds
            // through the getter persist and show up on the next call.
            details = new ArrayList<>();
        }
        return details;
    }
}
