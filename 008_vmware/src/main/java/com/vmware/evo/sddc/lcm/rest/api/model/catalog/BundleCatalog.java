/*
 * Describes a bundle's metadata as a Resource: its type, description, version, vendor, creation
 * time and the list of Catalog elements it contains. Lombok supplies the accessors. The element
 * list has a hand-written getter, and because that method already exists Lombok does not generate
 * one, so callers never receive null from it.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.catalog;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "BundleCatalog",
        description = "A Bundle Catalog is for parsing the bundle file metadata and validate the file name and checksum"
                + " against the bundle manifest")
@Since(1.0)
@Getter
@Setter
public class BundleCatalog extends Resource {

	/**
	 * Type of the bundle.
	 */
    @Schema(description = "Type of the bundle", accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleType;

    /**
     * Description of the bundle.
     */
    @Schema(description = "Description of the bundle", accessMode = Schema.AccessMode.READ_ONLY)
    protected String description;

    /**
     * Version of the bundle.
     */
    @Schema(description = "Version of the bundle", accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleVersion;

    /**
     * Vendor of the bundle.
     */
    @Schema(description = "Vendor of the bundle", accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleVendor;

    /**
     * List of catalog.
     */
    @Schema(description = "List of catalog", accessMode = Schema.AccessMode.READ_ONLY)
    protected List<Catalog> catalogElements;

    /**
     * Bundle catalog creation time (Unix epoch time).
     */
    @Schema(description = "Bundle catalog creation time (Unix epoch time)", accessMode = Schema.AccessMode.READ_ONLY)
    protected long creationTime;

    /**
     * Creates an empty ArrayList on first access when no list is present, then returns that same
     * live list on later calls, so elements added through it stay in the object.
     */
    public List<Catalog> getCatalogElements() {
        // Null covers both a field that was never set and an explicit setCatalogElements(null),
        // and either case yields a new empty list.
        if (catalogElements == null) {
            catalogElements = new ArrayList<>();
        }
        return catalogElements;
    }

}
