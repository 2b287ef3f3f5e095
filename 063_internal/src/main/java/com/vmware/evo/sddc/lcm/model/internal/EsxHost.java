/*
 * Immutable record of an ESXi host's inventory data: its own id, the vRack, vCenter and cluster it
 * belongs to, a host id, a host name, a version and a mor id. Values are fixed in the constructor
 * and read back through getters.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public class EsxHost {
    private final String esxHostId;
    private final String vRackId;
    private final String vCenterId;
    private final String clusterId;
    private final String hostId;
    private final String hostName;
    private final String version;
    private final String morId;

    /**
     * All eight parameters are strings and none is checked, so nulls are stored as given and a
     * swapped argument still compiles; InternalFactory.createEsxHost forwards them in this exact
     * order.
     */
    public EsxHost(String esxHostId, String vRackId, String vCenterId, String clusterId, String hostId, String hostName, String version, String morId) {
        this.esxHostId = esxHostId;
        this.vRackId = vRackId;
        this.vCenterId = vCenterId;
        this.clusterId = clusterId;
        this.hostId = hostId;
        this.hostName = hostName;
        this.version = version;
        this.morId = morId;
    }

    public String getEsxHostId() {
        return esxHostId;
    }

    public String getvRackId() {
        return vRackId;
    }

    public String getvCenterId() {
        return vCenterId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getVersion() {
        return version;
    }

    public String getHostName() {
        return hostName;
    }

    public String getMorId() {
        return morId;
    }
}
