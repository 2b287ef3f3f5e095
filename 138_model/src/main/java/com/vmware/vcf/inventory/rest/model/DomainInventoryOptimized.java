/*
 * A plain data carrier for one domain's inventory in the REST model: cluster, host and NSX cluster
 * lists, one VcenterReference, PSC, SDDC Manager controller and optional service entries, plus the
 * domain's ID, type and name. Lombok generates its accessors, equality and toString, and the
 * Swagger annotations describe each field in the published schema.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

import lombok.Data;

@Data
@Schema(description = "Domain Inventory Model LightWeight")
public class DomainInventoryOptimized {
    /**
     * No field has an initializer, so each list or collection stays null until set, and readers
     * must handle null as well as empty.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Lightweight Representation of a Cluster containing SDDC-M attributes")
    private List<ClusterReference> clusterReferences;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Lightweight Representation of a Host containing SDDC-M attributes")
    private List<HostReference> hostReferences;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Lightweight Representation of a Vcenter containing SDDC-M attributes")
    private VcenterReference vcenterReferences;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "PSC for domain")
    private Psc psc;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "HcxManagers of domain")
    private Collection<HcxManager> hcxManagers;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "SDDC Manager Controller - Management Domain")
    private SddcManagerController sddcManagerController;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "NSX EdgeClusters of domain")
    private List<NsxtEdgeCluster> nsxtEdgeClusters;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "NSX Clusters of domain")
    private List<NsxtCluster> nsxtClusters;

    /**
     * This field and the two after it set no accessMode, so the schema takes the annotation's
     * default for them.
     */
    @Schema(description = "Domain ID")
    private String domainId;

    @Schema(description = "Domain Type")
    private String type;

    @Schema(description = "Domain Name")
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "vRLI")
    private Vrli vrli;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "vROps")
    private Vrops vrops;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "vRSLCM")
    private Vrslcm vrslcm;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "vRA")
    private Vra vra;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "NSX ALBClusters of domain")
    private Collection<NsxALBCluster> nsxALBClusters;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Vcf Services")
    private Collection<VcfService> vcfServices;
}
