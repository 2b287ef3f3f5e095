/*
 * Holds one group record from a group search: member count, display name, description, ID, group
 * type and domain. The only code that assigns the private fields is the six-argument constructor,
 * so an instance built with the empty constructor keeps null strings and a zero count, with no
 * setters to change them.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch;

public class CspGroupSpec
{
    private int usersCount;
    private String displayName;
    private String description;
    private String id;
    private String groupType;
    private String domain;

    public CspGroupSpec()
    {
    }

    public CspGroupSpec(int usersCount, String displayName, String description, String id, String groupType, String domain)
    {
        this.usersCount = usersCount;
        this.displayName = displayName;
        this.description = description;
        this.id = id;
        this.groupType = groupType;
        this.domain = domain;
    }

    public int getUsersCount()
    {
        return usersCount;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public String getDescription()
    {
        return description;
    }

    public String getId()
    {
        return id;
    }

    public String getGroupType()
    {
        return groupType;
    }

    public String getDomain()
    {
        return domain;
    }
}
