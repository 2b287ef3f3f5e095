package com.vmware.vcenter.nsx.model;

/**
 * A network as the network service answers it: its id, name and description.
 */
public class NetworkModel
{
    /**
     * All three fields start as null. The setters accept any value, including null and the empty
     * string.
     */
    private String id;
    private String name;
    private String description;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
