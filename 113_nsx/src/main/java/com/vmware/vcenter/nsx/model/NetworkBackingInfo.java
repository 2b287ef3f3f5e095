package com.vmware.vcenter.nsx.model;

/**
 * Standard port group backing, identified by the network's device name.
 */
public class NetworkBackingInfo
{
    /**
     * Null until setDeviceName is called. Nothing here checks the value.
     */
    private String deviceName;

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }
}
