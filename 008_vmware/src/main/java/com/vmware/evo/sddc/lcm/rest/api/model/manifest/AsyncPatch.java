/*
 * Holds one patch entry: product version, bundle identity, supported SKU types and an optional
 * input URL, with Lombok-generated accessors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import com.vmware.evo.sddc.lcm.rest.api.model.sku.SkuType;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.net.URL;
import java.util.List;

import lombok.Data;

@Data
public class AsyncPatch {
    @NotBlank
    String productVersion;
    /**
     * Unlike bundleName, this field has no constraint, so null passes validation.
     */
    String bundleId;
    @NotBlank
    String bundleName;
    @NotEmpty
    List<SkuType> supportedSkuTypes;
    URL inputSpecUrl;
}
