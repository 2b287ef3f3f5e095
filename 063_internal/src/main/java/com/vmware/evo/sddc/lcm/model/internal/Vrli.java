/*
 * Mutable model of a deployment made of one master VmNode and an optional list of worker nodes,
 * tied to a vCenter id that never changes. Besides this inventory it carries connection handles:
 * one SSHConnection and one ApiConnection for the deployment, and a separate collection of SSH
 * connections for the workers. Nothing in the class links the worker list to the worker connection
 * collection, so callers that set one must keep the other in step. Every field except vCenterId
 * can be replaced through a setter.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

import java.util.Collection;
import java.util.List;

public class Vrli {

    private String id;

    private final String vCenterId;

    private String lbHostname;

    private VmNode masterNode;

    private List<VmNode> workerNodes;

    /**
     * Neither constructor fills this, so it stays null until setWorkerNodesSshConnections is
     * called.
     */
    private Collection<SSHConnection> workerNodesSshConnections;

    /**
     * This and apiConnection start null in both constructors and are only set through their
     * setters.
     */
    private SSHConnection sshConnection;

    private ApiConnection apiConnection;

    private String version;

    /**
     * Leaves workerNodes null rather than empty, so code reading getWorkerNodes must allow for
     * null.
     */
    public Vrli(
            final String id,
            final String vCenterId,
            final String lbHostname,
            final VmNode masterNode,
            final String version) {
        this.id = id;
        this.vCenterId = vCenterId;
        this.lbHostname = lbHostname;
        this.masterNode = masterNode;
        this.version = version;
    }

    /**
     * The worker list is stored as given, not copied.
     */
    public Vrli(String id,
            final String vCenterId,
            final String lbHostname,
            final VmNode masterNode,
            final List<VmNode> workerNodes,
            final String version) {
        this.id = id;
        this.vCenterId = vCenterId;
        this.lbHostname = lbHostname;
        this.masterNode = masterNode;
        this.workerNodes = workerNodes;
        this.version = version;
    }

    public Collection<SSHConnection> getWorkerNodesSshConnections() {
        return workerNodesSshConnections;
    }

    public void setWorkerNodesSshConnections(final Collection<SSHConnection> workerNodesSshConnections) {
        this.workerNodesSshConnections = workerNodesSshConnections;
    }

    public List<VmNode> getWorkerNodes() {
        return workerNodes;
    }

    public void setWorkerNodes(final List<VmNode> workerNodes) {
        this.workerNodes = workerNodes;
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
}
