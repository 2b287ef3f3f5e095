package com.vmware.evo.sddc.lcm.rest.api.model.image;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Collection of ProductVersion. The VersionMatrix can be used for workflows like VI domain creation. Ex:- In the
 * context of VI domain creation, this collection will contain a ProductVersion for each of ESX, VCENTER and NSX_MANAGER.
 *
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "VersionMatrix", description = "Collection of ProductVersion. " +
        "The VersionMatrix can be used for workflows like VI domain creation. " +
        "Ex:- In the context of VI domain creation, this collection will contain " +
        "a ProductVersion for each of ESX, VCENTER and NSX_MANAGER. ")
public class VersionMatrix {
    /**
     * Expected to hold one ProductVersion per product, for example ESX, VCENTER and NSX_MANAGER
     * for VI domain creation, but the Collection type itself enforces neither uniqueness nor
     * completeness.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Collection of ProductVersion")
    @Getter
    @Setter
    protected Collection<ProductVersion> productVersions;
}
