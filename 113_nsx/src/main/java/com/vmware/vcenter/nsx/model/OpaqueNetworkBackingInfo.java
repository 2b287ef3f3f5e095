/*
 * Mutable pair of strings giving an opaque network's id and type, used as the opaque-network
 * detail of DeviceNetworkBacking; both start null and are set independently.
 */
package com.vmware.vcenter.nsx.model;

public class OpaqueNetworkBackingInfo
{
    private String opaqueNetworkId;
    private String opaqueNetworkType;

    public String getOpaqueNetworkId()
    {
        return opaqueNetworkId;
    }

    public void setOpaqueNetworkId(String opaqueNetworkId)
    {
        this.opaqueNetworkId = opaqueNetworkId;
    }

    public String getOpaqueNetworkType()
    {
        return opaqueNetworkType;
    }

    public void setOpaqueNetworkType(String opaqueNetworkType)
    {
        this.opaqueNetworkType = opaqueNetworkType;
    }
}
