/*
 * Carries one ESX host's inventory data: its ids, host name, version, SSH and VIM connections,
 * upgrade and general status, and managed-object reference id. Instances are normally assembled
 * through EsxHostBuilder, whose createEsxHost passes every field to the single constructor in
 * declaration order. Only version can change afterwards, through setVersion; every other field is
 * final.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.Status;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

public class EsxHost {
    private final String esxId;
    private final String vRackId;
    private final String vCenterId;
    private final String clusterId;
    private final String hostId;
    private final String hostName;
    private String version;
    private final SSHConnection sshConnection;
    private final VIMConnection vimConnection;
    private final ResourceStatus upgradeStatus;
    private final Status status;
    private final String morId;

    /**
     * Takes twelve positional arguments, nine of them Strings, so swapped String arguments compile
     * without complaint; EsxHostBuilder names each one instead. Any argument may be null, and none
     * is checked.
     */
    public EsxHost(String esxId,
                   String vRackId,
                   String vCenterId,
                   String clusterId,
                   String hostId,
                   String hostName,
                   String version,
                   SSHConnection sshConnection,
                   VIMConnection vimConnection,
                   ResourceStatus upgradeStatus,
                   Status status,
                   String morId)
    {
        this.esxId = esxId;
        this.vRackId = vRackId;
        this.vCenterId = vCenterId;
        this.clusterId = clusterId;
        this.hostId = hostId;
        this.hostName = hostName;
        this.version = version;
        this.sshConnection = sshConnection;
        this.vimConnection = vimConnection;
        this.upgradeStatus = upgradeStatus;
        this.status = status;
        this.morId = morId;
    }

    public String getEsxId() {
        return this.esxId;
    }

    public String getVRackId() {
        return this.vRackId;
    }

    public String getVCenterId() {
        return this.vCenterId;
    }

    public String getClusterId() {
        return this.clusterId;
    }

    public String getHostId() {
        return this.hostId;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Replaces the stored version in place; any code holding this same EsxHost object sees the new
     * value.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public SSHConnection getSshConnection() {
        return this.sshConnection;
    }

    public VIMConnection getVimConnection() {
        return this.vimConnection;
    }

    public ResourceStatus getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public String getHostName() {
        return hostName;
    }

    public Status getStatus() {
        return status;
    }

    public String getMorId() {
        return morId;
    }
}
