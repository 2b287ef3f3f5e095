/*
 * Describes a deployment target: a VcCredential, storage, cluster name and UUID, datacenter,
 * network and NSX manager login. The nine-argument constructor sets every field except
 * networkType, which stays null until setNetworkType is called. Only network, networkType and
 * vcCredential can be changed after construction; the getters return fields exactly as stored.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.NetworkType;
import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.util.UUID;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class DeploymentEndpoint {
    private VcCredential vcCredential;
    private String storage;
    private String cluster;
    private UUID clusterId;
    private String datacenter;
    private String network;
    /**
     * Not a constructor parameter, so it is null after either constructor until setNetworkType
     * runs.
     */
    private NetworkType networkType;
    private String nsxManagerHostname;
    private String nsxManagerUsername;
    private String nsxManagerPassword;

    /**
     * Arguments are stored without checks, so a null passed here comes back unchanged from the
     * matching getter.
     */
    public DeploymentEndpoint(VcCredential vcCredential, String storage, String cluster, UUID clusterId,
                              String datacenter, String network, String nsxManagerHostname, String nsxManagerUsername,
                              String nsxManagerPassword) {
        this.vcCredential = vcCredential;
        this.storage = storage;
        this.cluster = cluster;
        this.clusterId = clusterId;
        this.datacenter = datacenter;
        this.network = network;
        this.nsxManagerHostname = nsxManagerHostname;
        this.nsxManagerUsername = nsxManagerUsername;
        this.nsxManagerPassword = nsxManagerPassword;
    }

    /**
     * Named with a lowercase v, so callers must use getvcCredential while the setter is
     * setVcCredential.
     */
    public VcCredential getvcCredential() {
        return vcCredential;
    }

    public String getStorage() {
        return storage;
    }

    public String getCluster() {
        return cluster;
    }

    public UUID getClusterId() {
        return clusterId;
    }

    public String getDatacenter() {
        return datacenter;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * Lets a caller point an existing endpoint at a different network without rebuilding the other
     * fields.
     */
    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNsxManagerHostname() {
        return nsxManagerHostname;
    }

    public String getNsxManagerUsername() {
        return nsxManagerUsername;
    }

    public String getNsxManagerPassword() {
        return nsxManagerPassword;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void setVcCredential(VcCredential vcCredential) {
        this.vcCredential = vcCredential;
    }
}
