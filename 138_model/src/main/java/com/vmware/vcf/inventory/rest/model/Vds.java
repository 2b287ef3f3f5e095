/*
 * Models one vSphere Distributed Switch for the inventory REST API, with nested port groups, I/O
 * control entries, NSX switch settings and LAGs. Lombok generates accessors, equals, hashCode,
 * toString, a builder and both constructors, and the Swagger annotations document each field.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "vSphere Distributed Switch Model")
public class Vds {
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Vds ID"

    )
    private String id;
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Vds Name"

    )

    @Deprecated
    private String name;
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Maximum Transmission Unit"
    )
    private int mtu;
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "PortGroups"
    )
    private Collection<PortGroup> portGroups;
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Network I/O Control"
    )
    private Collection<Nioc> niocs;
    @Schema(
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "Associated Cluster ID's"
    )
    private Collection<String> clusterIds;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Vds used by NSX"
    )
    private Boolean isUsedByNsxt;

    @Schema(description = "Vds version",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String version;

    @Schema(description = "MoRef for the vds",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String sourceId;

    /**
     * Carries no access mode, unlike the fields above, so the schema's default applies.
     */
    @Schema(description = "The configurations to be associated with the vSphere Distributed Switch managed by NSX")
    private NsxtSwitchConfig nsxtSwitchConfig;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "LAGs configured on this VDS",
            requiredMode =  Schema.RequiredMode.NOT_REQUIRED)
    private Collection<Lag> lags;
}
