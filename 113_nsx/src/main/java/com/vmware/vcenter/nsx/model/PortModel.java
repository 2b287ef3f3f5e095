package com.vmware.vcenter.nsx.model;

/**
 * A port of a network: its id, whether it is enabled and the network it belongs to.
 */
public class PortModel
{
    private String id;
    /**
     * This is a primitive, so a new PortModel reads as disabled until setEnabled(true) is called.
     */
    private boolean enabled;
    /**
     * Stored as a plain string. Nothing here checks it against an existing NetworkModel id.
     */
    private String networkId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getNetworkId()
    {
        return networkId;
    }

    public void setNetworkId(String networkId)
    {
        this.networkId = networkId;
    }
}
