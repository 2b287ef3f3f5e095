/*
 * Describes an ESXi host as a REST inventory resource: IDs linking it to its vCenter, domain,
 * cluster and network pool, its vSAN and vMotion addresses, and a dirty flag, on top of the
 * InventoryItem fields.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper = true adds the
 * InventoryItem fields to equality. The all-args constructor and builder take only the fields
 * declared here, so inherited values must be set through setters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "Esxi Model")
@Deprecated
public class Esxi extends InventoryItem {

    @Deprecated
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Rack ID")
    private String rackId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Vcenter ID")
    private String vcenterId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "NetworkPool ID")
    private String networkPoolId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Bundle repo mount point on host")
    private String bundleRepoDatastore;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Domain ID")
    private String domainId;

    @Deprecated
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Esxi's corresponding Server/Node ID")
    private String nodeId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Cluster ID")
    private String clusterId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "VSAN IpAddress")
    private String vsanIpAddress;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "vMotion IpAddress")
    private String vmotionIpAddress;

    /**
     * A boxed Boolean, so it is null rather than false when no value was set.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Indicates whether host is dirty")
    private Boolean dirty;

}
