/*
 * Mutable pair of strings, a switch UUID and a portgroup key, used as the distributed-port detail
 * of DeviceNetworkBacking; both fields start null.
 */
package com.vmware.vcenter.nsx.model;

public class DistributedVirtualPortBackingInfo
{
    private String switchUuid;
    private String portgroupKey;

    public String getSwitchUuid()
    {
        return switchUuid;
    }

    public void setSwitchUuid(String switchUuid)
    {
        this.switchUuid = switchUuid;
    }

    public String getPortgroupKey()
    {
        return portgroupKey;
    }

    public void setPortgroupKey(String portgroupKey)
    {
        this.portgroupKey = portgroupKey;
    }
}
