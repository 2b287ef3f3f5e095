/*
 * Describes a host by its own id, vRack id and ESX id, plus a version and an SSH connection. The
 * five-argument constructor, which InventoryFactory.createHost uses, leaves clusterId and sourceId
 * null; the seven-argument one sets them too. Only version has a setter, so the other values stay
 * as constructed.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

public class Host {
    private final String hostId;
    private final String vRackId;
    private final String esxId;
    private String version;
    private final SSHConnection sshConnection;
    /**
     * Non-final but without a setter, so these two are set only by the seven-argument constructor
     * and otherwise remain null.
     */
    private String clusterId;
    private String sourceId;

    public Host(String hostId,
                String vRackId,
                String esxId,
                String version,
                SSHConnection sshConnection) {
        this.hostId = hostId;
        this.vRackId = vRackId;
        this.esxId = esxId;
        this.version = version;
        this.sshConnection = sshConnection;
    }

    public Host(String hostId,
                String vRackId,
                String esxId,
                String version,
                SSHConnection sshConnection,
                String clusterId,
                String sourceId) {
        this.hostId = hostId;
        this.vRackId = vRackId;
        this.esxId = esxId;
        this.clusterId = clusterId;
        this.sourceId = sourceId;
        this.version = version;
        this.sshConnection = sshConnection;
    }

    public String getHostId() {
        return this.hostId;
    }

    public String getVRackId() {
        return vRackId;
    }

    public String getEsxId() {
        return this.esxId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public SSHConnection getSshConnection() {
        return this.sshConnection;
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
