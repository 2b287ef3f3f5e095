/*
 * Pairs a product type with a version string as one entry in a set of product versions; Lombok
 * supplies accessors and a builder, and the package-private constructor leaves the builder as the
 * way to create it elsewhere.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.image;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a pair of ProductType and Version.
 *
 */
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "ProductVersion", description = "ProductType and Version pair.")
public class ProductVersion {
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Type of the product")
    protected ProductType productType;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Version of the product")
    protected String version;
}
