package com.vmware.evo.sddc.lcm.rest.api.model.image;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * A set of versions for given product like PSC, ESX, VCENTER and NSX_MANAGER
 *
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "VersionSet", description = "Collection of versions")
public class VersionSet {
    /**
     * Plain version strings with no product attached; the set's product is known only from
     * context.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Collection of versions")
    @Getter
    @Setter
    protected Collection<String> versions;
}
