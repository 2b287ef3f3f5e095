/*
 * Describes a cluster as returned by the API: identity, owning domain and vCenter, datastore,
 * hosts, switches, capacity and network service settings. Lombok supplies getters, a builder, both
 * constructors and toString, and there are no setters, so fields are set at construction. Null
 * fields are dropped from the JSON output, so clients see only what was filled in.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.Capacity;
import com.vmware.vcf.rest.api.model.v1.domains.Datacenter;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.hosts.HostReference;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;
import com.vmware.vcf.rest.api.model.v1.vcenters.VcenterReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated toString prints every field, including the whole host, switch and server lists.
 */
@ToString
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "Cluster", description = "Cluster representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cluster {

    @Schema(description = "ID of the cluster")
    private String id;

    @Schema(description = "Information about the domain this cluster is part of")
    private DomainReference domain;

    @Schema(description = "Name of the cluster")
    private String name;

    /**
     * Kept as a plain String; the example lists the expected values, but no enum or check
     * restricts them.
     */
    @Schema(description = "Status of the cluster",
            example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING"
    )
    private String status;

    @Schema(description = "vSAN remote datastore mount related data")
    private HciMeshData hciMeshData;

    @Schema(description = "Native ID of the primary datastore")
    private String primaryDatastoreNativeId;

    /**
     * The deprecation only marks the field; it is still part of the builder, the constructor and
     * the JSON output when non-null.
     */
    @Deprecated
    @Schema(description = "Name of the primary datastore")
    private String primaryDatastoreName;

    @Schema(description = "Storage type of the primary datastore",
            example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL_FC, VVOL_ISCSI, VVOL_NFS, VSAN_REMOTE, VMFS, VVOL"
    )
    private String primaryDatastoreType;

    @Schema(description = "List of hosts associated with the cluster")
    private List<HostReference> hosts;

    /**
     * Boolean wrappers here and below can be null, which drops the key from the JSON, so an unset
     * flag stays distinct from false.
     */
    @Schema(description = "Status of the cluster if Stretched or not")
    private Boolean isStretched;

    @Schema(description = "Status of the cluster if default or not")
    private Boolean isDefault;

    /**
     * Per its description, meaningful only with a vSAN datastore; leaving it null for other
     * clusters omits it from the output.
     */
    @Schema(description = "Number of ESXi host failures to tolerate in the vSAN "
            + "cluster. Applicable only for clusters with vSAN datastore")
    private Integer failuresToTolerate;

    @Schema(description = "Distributed switches to added to the cluster")
    private List<VdsSpec> vdsSpecs;

    @Schema(description = "Deprecated, this list will always be returned empty")
    @Deprecated
    private List<Tag> tags;

    @Schema(description = "Is cluster managed by vSphere Lifecycle Manager Images - "
            + "true if managed, false if managed by vSphere Lifecycle Manager Baselines")
    private Boolean isImageBased;

    @Schema(description = "Indicates if the cluster is managed by vSphere Configuration Profiles")
    private Boolean configManagerEnabled;

    @Schema(description = "Capacity information for the cluster")
    private Capacity capacity;

    @Schema(description = "Information about the vCenter this cluster present in")
    private VcenterReference vcenter;

    @Schema(description = "Managed Object Reference Id of this cluster in vCenter")
    private String managedObjectReferenceId;

    @Schema(description = "vSAN cluster mode")
    private String vsanClusterMode;

    @Schema(description = "vCenter Datacenter in which the cluster is")
    private Datacenter datacenter;

    @Schema(description = "Is cluster created outside of SDDC Manager and then imported, false "
            + "if the cluster was created through SDDC Manager")
    private Boolean isImported;

    /**
     * These lists hold plain strings; entries are not parsed or checked as addresses here.
     */
    @Schema(description = "List of DNS server IP addresses")
    private List<String> dnsServers;

    @Schema(description = "List of NTP server IP/FQDNs")
    private List<String> ntpServers;
}
