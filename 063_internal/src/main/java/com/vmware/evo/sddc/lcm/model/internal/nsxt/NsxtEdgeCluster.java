/*
 * Models an edge cluster as a status string plus the transport node ids of its members, on top of
 * the NsxtComponent base fields. Lombok's equals and hashCode cover the base class and both fields
 * here, so the list contents count toward equality.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NsxtEdgeCluster extends NsxtComponent {
    private String edgeClusterStatus;
    private List<String> edgeClusterMembersTransportNodeIds;

    /**
     * The resource id becomes the base class's first argument. The list reference is kept as
     * given, so later adds also change the caller's list.
     */
    public NsxtEdgeCluster(VMwareProductVersion version, String edgeClusterResourceId, String id, String edgeClusterName, String edgeClusterStatus, List<String> edgeClusterMembersTransportNodeIds) {
        super(edgeClusterResourceId, id, version);
        this.resourceName = edgeClusterName;
        this.edgeClusterMembersTransportNodeIds = edgeClusterMembersTransportNodeIds;
        this.edgeClusterStatus = edgeClusterStatus;
    }

    public List<String> getEdgeClusterMembersTransportNodeIds() {
        return this.edgeClusterMembersTransportNodeIds;
    }

    public void setEdgeClusterMembersTransportNodeIds(List<String> edgeClusterMembersTransportNodeIds) {
        this.edgeClusterMembersTransportNodeIds = edgeClusterMembersTransportNodeIds;
    }

    /**
     * Null ids are skipped. If the list field is null or unmodifiable, this call throws.
     */
    public void addEdgeClusterMembersTransportNodeId(String edgeClusterMemberTransportNodeId) {
        if (edgeClusterMemberTransportNodeId != null) {
            this.edgeClusterMembersTransportNodeIds.add(edgeClusterMemberTransportNodeId);
        }
    }

    public String getEdgeClusterStatus() {
        return this.edgeClusterStatus;
    }

    public void setEdgeClusterStatus(String edgeClusterStatus) {
        this.edgeClusterStatus = edgeClusterStatus;
    }
}
