/*
 * Describes one product release. Product and version are final and set through the constructor,
 * while the other fields are set through Lombok setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.Collection;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"product", "version"})))
public class Release {

    @NotBlank(message = "{manifest.RELEASE_PRODUCT_NAME_BLANK}")
    private final String product;

    @NotBlank(message = "{manifest.RELEASE_PRODUCT_VERSION_BLANK}")
    private final String version;

    @NotBlank(message = "{manifest.RELEASE_PRODUCT_DESCRIPTION_BLANK}")
    private String description;

    @NotNull(message = "{manifest.RELEASE_DATE_NULL}")
    private Long releaseDate;

    // Must hold at least one ProductVersion, and @Valid also checks each entry's blank-name and
    // blank-version rules.
    @NotEmpty(message = "{manifest.RELEASE_BOM_EMPTY}")
    @Valid
    private Collection<ProductVersion> bom;

    @Valid
    private Collection<ReleaseUpdate> updates;

    // No constraint, so eol may be null.
    private Long eol;
}
