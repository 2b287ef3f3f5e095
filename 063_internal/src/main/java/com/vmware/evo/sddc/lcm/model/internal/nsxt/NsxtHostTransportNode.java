/*
 * Represents one ESXi host's transport node: its transport node status and two connectivity
 * statuses, MPA and LCP, all kept as plain strings. The ESXi host id becomes the base class's
 * first argument, and the name goes into the inherited resourceName. Lombok equality includes the
 * three status fields, so changing one changes the node's hash code. A node already inside a
 * HashSet, such as the one NsxtHostCluster holds, may then not be found by contains or remove.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NsxtHostTransportNode extends NsxtComponent {
    private String vcfId;
    private String transportNodeStatus;
    private String mpaConnectivityStatus;
    private String lcpConnectivityStatus;

    public NsxtHostTransportNode(String esxiHostId, VMwareProductVersion version, String id, String transportNodeName,
                                 String vcfId, String transportNodeStatus, String mpaConnectivityStatus, String lcpConnectivityStatus) {
        super(esxiHostId, id, version);
        this.resourceName = transportNodeName;
        this.vcfId = vcfId;
        this.transportNodeStatus = transportNodeStatus;
        this.mpaConnectivityStatus = mpaConnectivityStatus;
        this.lcpConnectivityStatus = lcpConnectivityStatus;
    }

    public String getVcfId() {
        return this.vcfId;
    }

    public String getTransportNodeStatus() {
        return this.transportNodeStatus;
    }

    public void setTransportNodeStatus(String transportNodeStatus) {
        this.transportNodeStatus = transportNodeStatus;
    }

    public String getMpaConnectivityStatus() {
        return this.mpaConnectivityStatus;
    }

    public void setMpaConnectivityStatus(String mpaConnectivityStatus) {
        this.mpaConnectivityStatus = mpaConnectivityStatus;
    }

    public String getLcpConnectivityStatus() {
        return this.lcpConnectivityStatus;
    }

    public void setLcpConnectivityStatus(String lcpConnectivityStatus) {
        this.lcpConnectivityStatus = lcpConnectivityStatus;
    }
}
