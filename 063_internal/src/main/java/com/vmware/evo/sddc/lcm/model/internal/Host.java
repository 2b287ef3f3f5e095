/*
 * Immutable host record that ties a host id to its vRack, ESX id and version, all set once in the
 * constructor.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public class Host {
    private final String hostId;
    private final String vRackId;
    private final String esxId;
    private final String version;

    /**
     * There is no validation; null values are stored and returned as given.
     */
    public Host(String hostId, String vRackId, String esxId, String version) {
        this.hostId = hostId;
        this.vRackId = vRackId;
        this.esxId = esxId;
        this.version = version;
    }

    public String getHostId() {
        return hostId;
    }

    public String getvRackId() {
        return vRackId;
    }

    public String getEsxId() {
        return esxId;
    }

    public String getVersion() {
        return version;
    }

}
