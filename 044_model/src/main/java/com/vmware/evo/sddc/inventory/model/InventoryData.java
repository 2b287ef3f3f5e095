/*
 * Holds one snapshot of the SDDC inventory as a single aggregate, with one collection per kind of
 * component plus singleton system records. Jakarta Bean Validation annotations say which parts
 * must be present, and they only take effect when a validator is run on the object. Where a field
 * has @Valid, validation cascades into each element or nested object.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals/hashCode and toString over every field below, plus a
 * constructor with no arguments because no field is final.
 */
@Data
public class InventoryData {

    /**
     * Defaults to the current inventory format version at construction time; a later setter call
     * or deserialized value replaces it.
     */
    private Double version = InventoryDataVersion.getCurrentVersion();

    @NotEmpty(message = "Domain's cannot be empty")
    @Valid
    private Collection<Domain> domains;

    @NotEmpty(message = "Vcenter's cannot be empty")
    @Valid
    private Collection<Vcenter> vcenters;

    @NotEmpty(message = "Cluster's cannot be empty")
    @Valid
    private Collection<Cluster> clusters;

    @NotEmpty(message = "Host's cannot be empty")
    @Valid
    private Collection<Esxi> hosts;

    @NotEmpty(message = "Psc's cannot be empty")
    @Valid
    private Collection<Psc> pscs;

    @Valid
    private Collection<NsxtCluster> nsxtClusters;

    @Valid
    private Collection<NsxtEdgeCluster> nsxtEdgeClusters;

    @Valid
    private Collection<Vrops> vrops;

    @Valid
    private Collection<Vra> vras;

    @Valid
    private Collection<Vrslcm> vrslcms;

    @Valid
    private Collection<Vrli> vrlis;

    @Valid
    private Collection<VrealizeLoadBalancer> vrealizeLoadBalancers;

    @Valid
    private Collection<VraIaasTemplate> vraIaasTemplates;

    @Valid
    private Collection<VrslcmOperation> vrslcmOperations;

    @Valid
    private Collection<Network> networks;

    @Valid
    private Collection<NetworkPool> networkPools;

    @NotEmpty(message = "Vds'es cannot be empty")
    @Valid
    private Collection<Vds> vds;

    /**
     * A singleton object is required to be non-null rather than non-empty.
     */
    @NotNull(message = "SystemInfo cannot be null")
    @Valid
    private SystemInfo systemInfo;

    @NotEmpty(message = "VcfService's cannot be empty")
    @Valid
    private Collection<VcfService> vcfServices;

    private Collection<Lock> locks;

    private Collection<TaskMetadata> taskMetadatas;

    private Collection<LicenseKey> licenseKeys;

    private Collection<Vdi> vdis;

    private Collection<VcfSolutionType> vcfSolutionTypes;

    private Collection<VcfSolution> vcfSolutions;

    private Collection<Wsa> wsas;

    @NotNull(message = "SddcManager cannot be null")
    @Valid
    private SddcManagerController sddcManagerController;

    private Collection<AvailabilityZone> availabilityZones;

    @Valid
    private Collection<Avn> avns;

    @Valid
    private Collection<TransportZone> transportZones;

    @Valid
    private Collection<StorageProvider> storageProviders;
}
