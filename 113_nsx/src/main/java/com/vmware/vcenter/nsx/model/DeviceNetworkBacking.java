/*
 * Plain mutable holder describing how a device is attached to a network: a network id, which of
 * three backing kinds applies, and one detail object per kind. Every field starts null and each
 * setter changes only its own field, so this class does not tie backingType to which of the three
 * info fields is filled.
 */
package com.vmware.vcenter.nsx.model;

public class DeviceNetworkBacking
{
    /**
     * Each constant matches one info field below by name: Network to networkBackingInfo,
     * DistributedVirtualPortgroup to dvPortBackingInfo, OpaqueNetwork to opaqueNetworkBackingInfo.
     */
    public enum BackingNetworkType {
        Network,
        DistributedVirtualPortgroup,
        OpaqueNetwork
    };

    private String networkId;
    private BackingNetworkType backingType;
    private NetworkBackingInfo networkBackingInfo;
    private DistributedVirtualPortBackingInfo dvPortBackingInfo;
    private OpaqueNetworkBackingInfo opaqueNetworkBackingInfo;

    public String getNetworkId()
    {
        return this.networkId;
    }

    public void setNetworkId(String networkId)
    {
        this.networkId = networkId;
    }

    public BackingNetworkType getBackingType()
    {
        return this.backingType;
    }

    public void setBackingType(BackingNetworkType backingType)
    {
        this.backingType = backingType;
    }

    public NetworkBackingInfo getNetworkBackingInfo()
    {
        return this.networkBackingInfo;
    }

    public void setNetworkBackingInfo(NetworkBackingInfo networkBackingInfo)
    {
        this.networkBackingInfo = networkBackingInfo;
    }

    public DistributedVirtualPortBackingInfo getDvPortBackingInfo()
    {
        return this.dvPortBackingInfo;
    }

    public void setDvPortBackingInfo(DistributedVirtualPortBackingInfo dvPortBackingInfo)
    {
        this.dvPortBackingInfo = dvPortBackingInfo;
    }

    public OpaqueNetworkBackingInfo getOpaqueNetworkBackingInfo()
    {
        return this.opaqueNetworkBackingInfo;
    }

    public void setOpaqueNetworkBackingInfo(OpaqueNetworkBackingInfo opaqueNetworkBackingInfo)
    {
        this.opaqueNetworkBackingInfo = opaqueNetworkBackingInfo;
    }
}
