/*
 * Record of a single VM: its name, id, IP address, hostname and vCenter id, all fixed at
 * construction, plus a version that setVersion can update.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public class Vrslcm {

    private final String vmName;

    private final String id;

    private final String ipAddress;

    private final String vCenterId;

    private final String hostName;

    private String version;

    public Vrslcm(String vmName,
            String id,
            String ipAddress,
            String vCenterId,
            String hostName,
            String version) {
        this.vmName = vmName;
        this.id = id;
        this.ipAddress = ipAddress;
        this.vCenterId = vCenterId;
        this.hostName = hostName;
        this.version = version;
    }

    /**
     * Spelled getvCenterId with a lowercase v, unlike getVCenterId in VRA, Vrli and Vrops.
     */
    public String getvCenterId() {
        return vCenterId;
    }

    public String getVmName() {
        return vmName;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
