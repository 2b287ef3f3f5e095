/*
 * Records one disk's id, owning host id, vendor and version, all set through the constructor;
 * there are no setters, so a disk's values stay as created.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class HDD {
    private final String id;
    private final String hostId;
    private final String vendor;
    private String version;

    public HDD(String id, String hostId, String vendor, String version) {
        this.id = id;
        this.hostId = hostId;
        this.vendor = vendor;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public String getHostId() {
        return hostId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }
}
