/*
 * Tracks a host cluster's upgrade progress: its host transport nodes, upgraded units against a
 * total, its status and the vCenter cluster MOID. totalUnits follows the node set through
 * setClusterHostTransportNodes and addHostTransportNode. setTotalUnits can overwrite it, so
 * whichever call comes last decides the value. Lombok equality covers the base class, all scalar
 * fields and the node set.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NsxtHostCluster extends NsxtComponent {
    private String vcfId;
    private int upgradedUnits;
    private int totalUnits;
    private String vcenterClusterMOID;
    private String hostClusterStatus;

    private Set<NsxtHostTransportNode> clusterHostTransportNodes;

    public NsxtHostCluster(String resourceId, String id, VMwareProductVersion version,
                           String hostClusterStatus, String vcenterClusterMOID) {
        super(resourceId, id, version);
        this.hostClusterStatus = hostClusterStatus;
        this.vcenterClusterMOID = vcenterClusterMOID;
        // Starting with an empty HashSet lets addHostTransportNode be called right after
        // construction.
        this.clusterHostTransportNodes = new HashSet<>();
    }

    public Set<NsxtHostTransportNode> getClusterHostTransportNodes() {
        return this.clusterHostTransportNodes;
    }

    // Replaces the node set and resets totalUnits to its size
    public void setClusterHostTransportNodes(Set<NsxtHostTransportNode> clusterHostTransportNodes) {
        this.clusterHostTransportNodes = clusterHostTransportNodes;
        // A null set throws NullPointerException here, after the field has already been replaced.
        this.totalUnits = clusterHostTransportNodes.size();
    }

    public void addHostTransportNode(NsxtHostTransportNode node) {
        this.clusterHostTransportNodes.add(node);
        // This counts every call, even when the set already held an equal node and add changed
        // nothing. For example, adding the same node twice leaves a set of one and totalUnits of
        // 2.
        this.totalUnits++;
    }

    public String getVcfId() {
        return this.vcfId;
    }

    public void setVcfId(String vcfId) {
        this.vcfId = vcfId;
    }

    public String getHostClusterStatus() {
        return this.hostClusterStatus;
    }

    public void setHostClusterStatus(String hostClusterStatus) {
        this.hostClusterStatus = hostClusterStatus;
    }

    public int getUpgradedUnits() {
        return this.upgradedUnits;
    }

    public void setUpgradedUnits(int upgradedUnits) {
        this.upgradedUnits = upgradedUnits;
    }

    public int getTotalUnits() {
        return this.totalUnits;
    }
    public void setTotalUnits(int totalUnits) {
        this.totalUnits = totalUnits;
    }

    public String getVcenterClusterMOID() {
        return this.vcenterClusterMOID;
    }

    public void setVcenterClusterMOID(String vcenterClusterMOID) {
        this.vcenterClusterMOID = vcenterClusterMOID;
    }
}
