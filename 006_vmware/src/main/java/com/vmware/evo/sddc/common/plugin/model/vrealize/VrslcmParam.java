/*
 * Immutable bundle of vCenter and SSH credentials, the target VM, cluster, datacenter, network and
 * network type, storage, and the ovftool and vrslcm OVA locations. Every field is final and has
 * only a getter, so changing a value means building a new instance, for example through
 * VrslcmParamBuilder's copying constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.plugin.model.NetworkType;
import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.util.UUID;

public class VrslcmParam {
    private final UUID id;
    private final VcCredential vcCredential;
    private final VirtualMachine virtualMachine;
    private final Credentials sshCredentials;
    private final String cluster;
    private final String datacenter;
    private final String network;
    private final NetworkType networkType;
    private final String storage;
    private final String ovftoolLocation;
    private final String vrslcmOvaLocation;

    /**
     * Stores each argument as given, with no null checks or copies, so the referenced objects stay
     * shared with the caller. Several adjacent parameters are Strings, so swapping cluster and
     * datacenter still compiles; VrslcmParamBuilder.build passes them in this same order.
     */
    public VrslcmParam(UUID id, VcCredential vcCredential, VirtualMachine virtualMachine, Credentials sshCredentials,
            String cluster, String datacenter, String network, NetworkType networkType, String storage,
            String ovftoolLocation, String vrslcmOvaLocation) {
        this.id = id;
        this.vcCredential = vcCredential;
        this.virtualMachine = virtualMachine;
        this.sshCredentials = sshCredentials;
        this.cluster = cluster;
        this.datacenter = datacenter;
        this.network = network;
        this.networkType = networkType;
        this.storage = storage;
        this.ovftoolLocation = ovftoolLocation;
        this.vrslcmOvaLocation = vrslcmOvaLocation;
    }

    public UUID getId() {
        return id;
    }

    public VcCredential getVcCredential() {
        return vcCredential;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public Credentials getSshCredentials() {
        return sshCredentials;
    }

    public String getCluster() {
        return cluster;
    }

    public String getDatacenter() {
        return datacenter;
    }

    public String getNetwork() {
        return network;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public String getStorage() {
        return storage;
    }

    public String getOvftoolLocation() {
        return ovftoolLocation;
    }

    public String getVrslcmOvaLocation() {
        return vrslcmOvaLocation;
    }
}
