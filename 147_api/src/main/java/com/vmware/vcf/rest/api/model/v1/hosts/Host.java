/*
 * Describes one ESXi host as a plain data object for the REST API, with no logic of its own.
 * Lombok supplies getters, a builder, a no-argument constructor and an all-argument constructor
 * whose parameters follow field declaration order. The ConstructorProperties name list must mirror
 * that order exactly, so a new field needs a matching name at the same position. There are no
 * setters, so values arrive only through the builder or the constructors. Jackson skips null
 * fields on output, and the Schema annotations feed the generated API description.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterReference;
import com.vmware.vcf.rest.api.model.v1.common.IpAddress;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.networkpools.Network;
import com.vmware.vcf.rest.api.model.v1.networkpools.NetworkPoolReference;
import com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents an ESXi host in the system.
 *
 */
@Since(1.0)
@Getter
@Builder
@AllArgsConstructor(onConstructor = @__({@java.beans.ConstructorProperties({"id", "serialNumber", "esxiVersion", "sshThumbprint", "sslThumbprint", "fqdn", "hardwareVendor", "hardwareModel", "ipAddresses", "cpu", "memory", "storage", "physicalNics", "networks", "hostNetworks", "gpus", "domain", "networkpool", "cluster", "status", "compatibleStorageType", "bundleRepoDatastore", "hybrid", "softwareInfo", "tags", "configurationStatus", "datastoreType", "vvolStorageProtocolType", "managedObjectReferenceId", "isStandalone", "isLifecycleManaged", "isVsanWitnessHost"})}))
@NoArgsConstructor(force = true)
@Schema(name = "Host", description = "Represents an Esxi host in the system")
@JsonInclude(Include.NON_NULL)
public class Host {

    // Every field here is a reference type and may be null; a null field is left out of the JSON
    // because of the NON_NULL rule on the class.
    @Schema(description = "ID of the host", accessMode = AccessMode.READ_ONLY)
    private String id;

    // Wrapped in Optional, so a null reference, which is dropped from JSON, is a different state
    // from an empty Optional; the two thumbprint fields follow the same pattern.
    @Schema(description = "Serial Number of the host", accessMode = AccessMode.READ_ONLY)
    private Optional<String> serialNumber;

    @Schema(description = "ESXi software version of the host", accessMode = AccessMode.READ_ONLY)
    private String esxiVersion;

    @Schema(description = "SSH Thumbprint of the host", accessMode = AccessMode.READ_ONLY)
    private Optional<String> sshThumbprint;

    @Schema(description = "SSL Thumbprint of the host", accessMode = AccessMode.READ_ONLY)
    private Optional<String> sslThumbprint;

    @Schema(description = "FQDN of the host", accessMode = AccessMode.READ_ONLY)
    private String fqdn;

    @Schema(description = "Hardware vendor of the host", accessMode = AccessMode.READ_ONLY)
    private String hardwareVendor;

    @Schema(description = "Hardware model of the host", accessMode = AccessMode.READ_ONLY)
    private String hardwareModel;

    @Schema(description = "Information about IP addresses assigned to the host", accessMode = AccessMode.READ_ONLY)
    private List<IpAddress> ipAddresses;

    @Schema(description = "Information about CPUs on the host", accessMode = AccessMode.READ_ONLY)
    private Cpu cpu;

    @Schema(description = "Information about memory on the host", accessMode = AccessMode.READ_ONLY)
    private Memory memory;

    @Schema(description = "Information about storage on the host", accessMode = AccessMode.READ_ONLY)
    private Storage storage;

    @Schema(description = "Information about physical NICs on the host", accessMode = AccessMode.READ_ONLY)
    private List<PhysicalNic> physicalNics;

    // Older form of the network list, typed with the network pool model, while hostNetworks uses
    // the host-specific type; nothing in this class ties the two together, so either, both or
    // neither may be filled.
    @Schema(description = "Information about Networks on the host This is deprecated", deprecated = true, accessMode = AccessMode.READ_ONLY)
    private List<Network> networks;

    @Schema(description = "Information about Networks on the host", accessMode = AccessMode.READ_ONLY)
    private List<HostNetwork> hostNetworks;

    @Schema(description = "Information about Gpus on the host", accessMode = AccessMode.READ_ONLY)
    private List<Gpu> gpus;

    @Schema(description = "Information about the domain this host is part of", accessMode = AccessMode.READ_ONLY)
    private DomainReference domain;

    @Schema(description = "Information about the network pool this host is part of", accessMode = AccessMode.READ_ONLY)
    private NetworkPoolReference networkpool;

    @Schema(description = "Information about the cluster this host is part of", accessMode = AccessMode.READ_ONLY)
    private ClusterReference cluster;

    // Held as a plain String, so the listed values are documentation only and this class rejects
    // no other text; configurationStatus, datastoreType and vvolStorageProtocolType work the same
    // way.
    @Schema(description = "Status of the host", accessMode = AccessMode.READ_ONLY, example = "One among: ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE")
    private String status;

    @Schema(description = "Information about the host compatible storage type", accessMode = AccessMode.READ_ONLY)
    private String compatibleStorageType;

    // Deprecated through the Java annotation, which flags Java code that uses it, while its Schema
    // entry carries no deprecated flag, unlike the networks field.
    @Schema(description = "Bundle repositry datastore for this host", accessMode = AccessMode.READ_ONLY)
    @Deprecated
    private String bundleRepoDatastore;

    // Boxed Boolean, so null means the value was not set and is omitted from the JSON, whereas
    // false is written out.
    @Schema(description = "Information about the storage type of the host, true if the host is hybrid", accessMode = AccessMode.READ_ONLY)
    private Boolean hybrid;

    // The only field without READ_ONLY access mode, so the generated schema does not mark it as
    // output-only.
    @Schema(description = "Software Spec contains base image, hardware support manager, and components details")
    private SoftwareInfo softwareInfo;

    // Marked deprecated both by the Java annotation and in the schema text.
    @Deprecated
    @Schema(description = "Deprecated, this list will always be returned empty")
    private List<Tag> tags;

    @Schema(description = "Information about the configuration status of the host", accessMode = AccessMode.READ_ONLY, example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING")
    private String configurationStatus;

    @Schema(description = "Information about the datastore type of the host", accessMode = AccessMode.READ_ONLY, example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL, VSAN_REMOTE, VMFS")
    private String datastoreType;

    @Schema(description = "Information about the VVOL storage protocol type of the host", accessMode = AccessMode.READ_ONLY, example = "One among: ISCSI, NFS, FC")
    private String vvolStorageProtocolType;

    @Schema(description = "Managed object reference ID", accessMode = AccessMode.READ_ONLY)
    private String managedObjectReferenceId;

    // Because the type is boxed Boolean rather than primitive, Lombok names the getter
    // getIsStandalone, so the JSON property keeps the is prefix; the two flags after it behave
    // alike.
    @Schema(description = "Is the host a Standalone Host", accessMode = AccessMode.READ_ONLY)
    private Boolean isStandalone;

    @Schema(description = "Is the host managed by vLCM", accessMode = AccessMode.READ_ONLY)
    private Boolean isLifecycleManaged;

    @Schema(description = "Is the host a vSAN witness host", accessMode = AccessMode.READ_ONLY)
    private Boolean isVsanWitnessHost;

}
