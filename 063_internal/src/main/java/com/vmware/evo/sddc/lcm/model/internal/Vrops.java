/*
 * Mutable model of a deployment with a master node, a replica node, lists of data and remote
 * collector nodes, a fixed vCenter id, and SSH and API connection handles. The constructor fills
 * every inventory field at once. The two connections stay null until their setters run. The master
 * and replica nodes can be replaced later. The two lists only have getters, so they change only
 * through the list objects passed in at construction.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

import java.util.List;

public class Vrops {

    private String id;

    private final String vCenterId;

    private String lbHostname;

    private VmNode masterNode;

    private VmNode replicaNode;

    /**
     * This and remoteCollectorNodes are kept by reference with no setter, so edits to the caller's
     * lists show through the getters.
     */
    private List<VmNode> dataNodes;

    private List<VmNode> remoteCollectorNodes;

    /**
     * The constructor does not set either connection.
     */
    private SSHConnection sshConnection;

    private ApiConnection apiConnection;

    private String version;

    /**
     * No argument is checked, so replicaNode or either list may be null if the caller passes null.
     */
    public Vrops(
            final String id,
            final String vCenterId,
            final String lbHostname,
            final VmNode masterNode,
            final VmNode replicaNode,
            final List<VmNode> dataNodes,
            final List<VmNode> remoteCollectorNodes,
            final String version) {
        this.id = id;
        this.vCenterId = vCenterId;
        this.lbHostname = lbHostname;
        this.masterNode = masterNode;
        this.replicaNode = replicaNode;
        this.dataNodes = dataNodes;
        this.remoteCollectorNodes = remoteCollectorNodes;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getLbHostname() {
        return lbHostname;
    }

    public void setLbHostname(final String lbHostname) {
        this.lbHostname = lbHostname;
    }

    public VmNode getMasterNode() {
        return masterNode;
    }

    public void setMasterNode(final VmNode masterNode) {
        this.masterNode = masterNode;
    }

    public List<VmNode> getDataNodes() {
        return dataNodes;
    }

    public List<VmNode> getRemoteCollectorNodes() {
        return remoteCollectorNodes;
    }

    public SSHConnection getSshConnection() {
        return sshConnection;
    }

    public void setSshConnection(SSHConnection sshConnection) {
        this.sshConnection = sshConnection;
    }

    public ApiConnection getApiConnection() {
        return apiConnection;
    }

    public void setApiConnection(ApiConnection apiConnection) {
        this.apiConnection = apiConnection;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public String getVCenterId() {
        return vCenterId;
    }

    public VmNode getReplicaNode() {
        return replicaNode;
    }

    public void setReplicaNode(final VmNode replicaNode) {
        this.replicaNode = replicaNode;
    }
}
