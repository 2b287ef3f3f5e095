/*
 * Collects EsxHost fields one at a time through chained setters, each returning this same builder,
 * and createEsxHost then hands them all to the EsxHost constructor. Any field never set stays
 * null, so which setters a caller invokes decides which values the host carries; the createEsxHost
 * overloads in InventoryFactory differ in exactly this way.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.Status;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

public class EsxHostBuilder {
    private String esxId;
    private String vRackId;
    private String vCenterId;
    private String clusterId;
    private String hostId;
    private String hostName;
    private String version;
    private SSHConnection sshConnection;
    private VIMConnection vimConnection;
    private ResourceStatus upgradeStatus;
    private Status status;
    private String morId;

    public EsxHostBuilder setEsxId(String esxId) {
        this.esxId = esxId;
        return this;
    }

    public EsxHostBuilder setvRackId(String vRackId) {
        this.vRackId = vRackId;
        return this;
    }

    public EsxHostBuilder setvCenterId(String vCenterId) {
        this.vCenterId = vCenterId;
        return this;
    }

    public EsxHostBuilder setClusterId(String clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public EsxHostBuilder setHostId(String hostId) {
        this.hostId = hostId;
        return this;
    }

    public EsxHostBuilder setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    public EsxHostBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public EsxHostBuilder setSshConnection(SSHConnection sshConnection) {
        this.sshConnection = sshConnection;
        return this;
    }

    public EsxHostBuilder setVimConnection(VIMConnection vimConnection) {
        this.vimConnection = vimConnection;
        return this;
    }

    public EsxHostBuilder setUpgradeStatus(ResourceStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
        return this;
    }

    public EsxHostBuilder setStatus(Status status) {
        this.status = status;
        return this;
    }

    public EsxHostBuilder setMorId(String morId) {
        this.morId = morId;
        return this;
    }

    /**
     * Builds a new EsxHost from the current field values; the argument order must match the
     * EsxHost constructor exactly, since most are Strings and a swap would still compile. The
     * builder is not reset, so calling this again yields another host with the same values and the
     * same connection objects.
     */
    public EsxHost createEsxHost() {
        return new EsxHost(esxId, vRackId, vCenterId, clusterId, hostId, hostName, version, sshConnection,
                vimConnection, upgradeStatus, status, morId);
    }
}
