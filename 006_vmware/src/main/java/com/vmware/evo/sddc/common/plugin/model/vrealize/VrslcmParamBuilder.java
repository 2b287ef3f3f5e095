/*
 * Mutable fluent builder for VrslcmParam: start empty or from an existing instance, change fields
 * with setters that each return this for chaining, then call build. Fields never set stay null and
 * pass straight into the result, since build does no validation. The builder keeps its state after
 * build, so it can produce further instances.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.plugin.model.NetworkType;
import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.util.UUID;

public class VrslcmParamBuilder {
    private UUID id;
    private VcCredential vcCredential;
    private VirtualMachine virtualMachine;
    private Credentials sshCredentials;
    private String cluster;
    private String datacenter;
    private String network;
    private NetworkType networkType;
    private String storage;
    private String ovftoolLocation;
    private String vrslcmOvaLocation;

    /**
     * Leaves every field null until setters run.
     */
    public VrslcmParamBuilder() {
    }

    /**
     * Copies every field of param through its getters, so a caller can change one value, for
     * example the storage, and build a new instance; a null param throws NullPointerException at
     * the first getter.
     */
    public VrslcmParamBuilder(VrslcmParam param) {
        this.id = param.getId();
        this.vcCredential = param.getVcCredential();
        this.virtualMachine = param.getVirtualMachine();
        this.sshCredentials = param.getSshCredentials();
        this.cluster = param.getCluster();
        this.datacenter = param.getDatacenter();
        this.network = param.getNetwork();
        this.networkType = param.getNetworkType();
        this.storage = param.getStorage();
        this.ovftoolLocation = param.getOvftoolLocation();
        this.vrslcmOvaLocation = param.getVrslcmOvaLocation();
    }

    public VrslcmParamBuilder setId(UUID id) {
        this.id = id;
        return this;
    }

    public VrslcmParamBuilder setVcCredential(VcCredential vcCredential) {
        this.vcCredential = vcCredential;
        return this;
    }

    public VrslcmParamBuilder setVirtualMachine(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
        return this;
    }

    /**
     * Named in the singular, unlike the sshCredentials field and the VrslcmParam getter.
     */
    public VrslcmParamBuilder setSshCredential(Credentials sshCredentials) {
        this.sshCredentials = sshCredentials;
        return this;
    }

    public VrslcmParamBuilder setCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    public VrslcmParamBuilder setDatacenter(String datacenter) {
        this.datacenter = datacenter;
        return this;
    }

    public VrslcmParamBuilder setNetwork(String network) {
        this.network = network;
        return this;
    }

    public VrslcmParamBuilder setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        return this;
    }

    public VrslcmParamBuilder setStorage(String storage) {
        this.storage = storage;
        return this;
    }

    public VrslcmParamBuilder setOvftoolLocation(String ovftoolLocation) {
        this.ovftoolLocation = ovftoolLocation;
        return this;
    }

    public VrslcmParamBuilder setVrslcmOvaLocation(String vrslcmOvaLocation) {
        this.vrslcmOvaLocation = vrslcmOvaLocation;
        return this;
    }

    /**
     * Creates a fresh VrslcmParam on each call, passing fields in the constructor's argument
     * order; calling it twice without changes gives two distinct objects sharing the same field
     * references.
     */
    public VrslcmParam build() {
        return new VrslcmParam(id, vcCredential, virtualMachine, sshCredentials, cluster, datacenter, network, networkType, storage, ovftoolLocation, vrslcmOvaLocation);
    }
}
