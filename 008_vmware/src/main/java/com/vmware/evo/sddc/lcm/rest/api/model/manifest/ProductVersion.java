/*
 * Pairs a product name with a version, as listed in Release.bom.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.net.URL;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "version"})))
public class ProductVersion {

    @NotBlank(message = "{manifest.PRODUCT_NAME_BLANK}")
    private final String name;

    @NotBlank(message = "{manifest.PRODUCT_VERSION_BLANK}")
    private final String version;

    private URL releaseURL;

    private String additionalMetadata;
}
