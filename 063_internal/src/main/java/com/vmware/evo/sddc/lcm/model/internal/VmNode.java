/*
 * Immutable record of one VM node: its VmType, VM name, hostname, id and IP address. It is the
 * element type of the node lists kept by VRA, Vrli and Vrops.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import com.google.gson.GsonBuilder;

public class VmNode {

    private final VmType vmType;

    private final String vmName;

    private final String hostName;

    private final String id;

    private final String ipAddress;

    public VmNode(VmType vmType, String vmName, String hostName, String id, String ipAddress) {
        this.vmType = vmType;
        this.vmName = vmName;
        this.hostName = hostName;
        this.id = id;
        this.ipAddress = ipAddress;
    }

    public VmType getVmType() {
        return vmType;
    }

    public String getHostName() {
        return hostName;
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

    /**
     * Pretty-prints all five fields as JSON through a freshly built Gson, with vmType written as
     * the enum constant's name.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(this, VmNode.class);
    }
}
