/*
 * Immutable record of a storage controller: its id, the id of the host it sits on, its vendor and
 * its version.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public class StorageController {
    private final String storageControllerId;
    private final String hostId;
    private final String vendor;
    private final String version;

    /**
     * Values are stored as given; the constructor does not check that hostId matches a known Host.
     */
    public StorageController(String storageControllerId, String hostId, String vendor, String version) {
        this.storageControllerId = storageControllerId;
        this.hostId = hostId;
        this.vendor = vendor;
        this.version = version;
    }

    public String getStorageControllerId() {
        return storageControllerId;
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
