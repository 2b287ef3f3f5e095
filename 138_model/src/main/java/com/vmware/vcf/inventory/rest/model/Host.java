/*
 * Describes one host as the inventory REST API returns it. Beyond the fields inherited from
 * InventoryItem, it adds the IDs of the vCenter, network pool, domain and cluster the host belongs
 * to, its VMkernel IP addresses per traffic type, commissioning storage details, tags and a dirty
 * flag. Lombok generates accessors and a toString, and its equals and hashCode also compare the
 * inherited fields. The schema marks every field read-only except sourceId and tagIds.
 */
package com.vmware.vcf.inventory.rest.model;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Pojo for Host rest api.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "Host Model")
public class Host extends InventoryItem {

    @Schema(accessMode = READ_ONLY, description = "Vcenter ID")
    private String vcenterId;

    @Schema(accessMode = READ_ONLY, description = "NetworkPool ID")
    private String networkPoolId;

    @Deprecated
    @Schema(accessMode = READ_ONLY, description = "Bundle repo mount point on host")
    String bundleRepoDatastore;

    @Schema(accessMode = READ_ONLY, description = "Domain ID")
    private String domainId;

    @Schema(accessMode = READ_ONLY, description = "Cluster ID")
    private String clusterId;

    @Schema(accessMode = READ_ONLY, description = "VSAN IpAddress")
    private String vsanIpAddress;

    @Schema(accessMode = READ_ONLY, description = "vMotion IpAddress")
    private String vmotionIpAddress;

    @Schema(accessMode = READ_ONLY, description = "NFS Vmknic IpAddress")
    private String nfsVmknicIpAddress;

    @Schema(accessMode = READ_ONLY, description = "iSCSI Vmknic IpAddress")
    private String iscsiVmknicIpAddress;

    @Schema(accessMode = READ_ONLY, description = "iSCSI Vmknic IpAddress")
    private String vsanExternalVmknicIpAddress;

    @Schema(accessMode = READ_ONLY, description = "Additional host attributes for Host Selection")
    private HostAttributes hostAttributes;

    /**
     * No default is assigned, so this stays null when never set, which is different from an empty
     * list.
     */
    @Schema(accessMode = READ_ONLY, description = "Storage types provided during host commissioning")
    private List<String> commissionedStorageTypes;

    @Schema(accessMode = READ_ONLY, description = "VVOL protocol type (if any) provided during host commissioning")
    private String commissionedVvolStorageProtocolType;

    /**
     * Boxed Boolean, so it can be null when unset rather than false.
     */
    @Schema(accessMode = READ_ONLY, description = "Indicates whether host is dirty")
    private Boolean dirty;

    @Schema(description = "MoRef for the host")
    private String sourceId;

    @Schema(description = "IDs of Tags assigned to this Host")
    private Collection<String> tagIds;

    @Schema(accessMode = READ_ONLY, description = "Network pool name")
    private String networkPoolName;
}
