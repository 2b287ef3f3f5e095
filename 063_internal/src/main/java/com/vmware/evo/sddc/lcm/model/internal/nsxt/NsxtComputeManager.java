/*
 * Holds one compute manager's state: its connection status, origin type, server address and an
 * identifier fixed at construction. The constructor passes the vCenter id, id and version to the
 * NsxtComponent base and stores the display name in the inherited resourceName. Lombok's equals
 * and hashCode combine the base class's equality with all four fields here.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NsxtComputeManager extends NsxtComponent {
    private String vcfId;
    private String originType;
    private String connectionStatus;
    private String serverAddr;

    public NsxtComputeManager(String vcenterId, VMwareProductVersion version, String id, String computeManagerName,
                              String originType, String connectionStatus, String vcfId, String serverAddr) {
        super(vcenterId, id, version);
        this.resourceName = computeManagerName;
        this.originType = originType;
        this.connectionStatus = connectionStatus;
        this.vcfId = vcfId;
        this.serverAddr = serverAddr;
    }

    public String getOriginType() {
        return this.originType;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public String getConnectionStatus() {
        return this.connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * vcfId has no setter, so the value given to the constructor stays for the object's life.
     */
    public String getVcfId() {
        return this.vcfId;
    }

    public String getServerAddr() {
        return this.serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }
}
