/*
 * Carries one cluster's inventory record for the REST model, covering its identifiers, domain and
 * datastore links, status and lifecycle flags. Lombok generates the getters, setters, equals,
 * hashCode, toString, a builder, an empty constructor and an all-fields constructor, and the
 * Swagger annotations supply the API schema text for each field.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Cluster Model")
public class Cluster {

    @Schema(description = "Cluster ID")
    private String id;

    @Schema(description = "Cluster Name")
    private String name;

    @Schema(description = "Domain ID")
    private String domainId;

    @Schema(description = "Vcenter ID")
    private String vcenterId;

    /**
     * Boxed Boolean flags like this one may be null, meaning unset, and Lombok names their getters
     * getIsStretched, getIsDefault and so on rather than isStretched.
     */
    @Schema(description = "Is Domain Stretched")
    private Boolean isStretched;

    @Schema(description = "Is Default Cluster")
    private Boolean isDefault;

    @Schema(description = "Vds ID")
    private Collection<String> vdsIds;

    @Schema(description = "Datacenter Name")
    @Deprecated
    private String datacenter;

    @Schema(description = "Cluster Status")
    private Status status;

    /**
     * A plain Integer holds the failures-to-tolerate count, where 0, 1 and 2 correspond to NONE,
     * NORMAL and HIGH, but nothing in this class rejects other numbers or null.
     */
    @Schema(description = "Cluster Availability level determines the level of redundancy that is set for the"
            + " assigned resources Valid values are,1. NONE(Number of failures to tolerate: zero (0)), 2. NORMAL(Number"
            + " of failures to tolerate: one (1)), 3. HIGH(Number of failures to tolerate: two (2)).")
    private Integer ftt;

    @Schema(description = "Resource Pool Name")
    private String resourcePoolName;

    @Schema(description = "Name of the Datastore")
    private String primaryDatastoreName;

    @Schema(description = "Type of the Datastore")
    private DataStoreType primaryDatastoreType;

    @Schema(description = "Product MoRef for datastore")
    private String primaryDatastoreSourceId;

    @Schema(description = "Product MoRef for datacenter")
    private String datacenterSourceId;

    @Schema(description = "MoRef for the cluster")
    private String sourceId;

    @Schema(description = "NameContexts for the cluster")
    private List<NameContext> nameContext;

    @Schema(description = "Is vSphere cluster managed by vSphere Lifecycle Manager"
            + " - true for managed, false for not managed")
    private Boolean isImageBased;

    @Schema(description = "vSAN Mode for the cluster - STORAGE_ONLY for vSAN Max cluster, NONE for "
            + "non vSAN Max cluster")
    private VsanClusterMode vsanClusterMode;

    @Schema(description = "Is cluster created outside of SDDC Manager and then imported,"
            + " false if the cluster was created through SDDC Manager")
    private Boolean isImported;
}
