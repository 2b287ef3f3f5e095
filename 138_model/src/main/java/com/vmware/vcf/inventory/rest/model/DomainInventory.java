/*
 * Holds one domain's full inventory as a REST payload: the domain record and its upgrade state,
 * plus collections of the hosts, clusters, switches, vCenters, NSX clusters and other components
 * tied to it. Lombok's @Data generates the getters, setters, equals, hashCode and toString over
 * every field. The Schema annotations only shape the generated OpenAPI description. Nothing here
 * validates or fills the fields, so each stays null until it is set, including the collections.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;

/**
 * Domain Inventory Model
 * 
 **/
@Data
@Schema(description = "Domain Inventory Model")
public class DomainInventory {

    /**
     * Marked required in the schema, as is upgradeState, but the class itself does not enforce
     * this, so a deserialized instance can still carry null here.
     */
    @Schema(description = "Domain information", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private Domain domain;

    @Schema(description = "Domain Upgrade State", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private UpgradeState upgradeState;

    @Schema(description = "PSC's - Management Domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Psc> pscs;

    @Schema(description = "Networks of Domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Network> networks;

    @Schema(description = "SDDC Manager Controller - Management Domain", accessMode = Schema.AccessMode.READ_WRITE)
    private SddcManagerController sddcManagerController;

    @Schema(description = "Host's of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Host> hosts;

    @Schema(description = "Clusters of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Cluster> clusters;

    @Schema(description = "vSphere Distributed Switches of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Vds> vds;

    @Schema(description = "Vcenter's of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<Vcenter> vcenters;

    @Schema(description = "NSX Clusters of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<NsxtCluster> nsxtClusters;

    @Schema(description = "NSX EdgeClusters of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<NsxtEdgeCluster> nsxtEdgeClusters;

    /**
     * The only field marked read-only, so the OpenAPI description presents it as response data
     * rather than something clients send.
     */
    @Schema(description = "NSX ALBClusters of domain", accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<NsxALBCluster> nsxALBClusters;

    @Schema(description = "Vcf Services", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<VcfService> vcfServices;

    @Schema(description = "vRLI", accessMode = Schema.AccessMode.READ_WRITE)
    private Vrli vrli;

    @Schema(description = "vROps", accessMode = Schema.AccessMode.READ_WRITE)
    private Vrops vrops;

    @Schema(description = "vRSLCM", accessMode = Schema.AccessMode.READ_WRITE)
    private Vrslcm vrslcm;

    @Schema(description = "vRA", accessMode = Schema.AccessMode.READ_WRITE)
    private Vra vra;

    /**
     * Each entry is a plain string, and the UPN format is documented but not checked here.
     */
    @Schema(description = "Domain Users in User Principal Name (UPN) format, for example, acme@acme.com", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<String> users;

    /**
     * No access mode is given, so the schema default applies here rather than the READ_WRITE set
     * on the other fields.
     */
    @Schema(description = "WSAs")
    private Collection<Wsa> wsas;

    @Schema(description = "HcxManagers of domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<HcxManager> hcxManagers;

    @Schema(description = "VSP Clusters of a domain", accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<VspCluster> vspClusters;
}
