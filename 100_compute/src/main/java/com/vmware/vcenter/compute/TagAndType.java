/*
 * Immutable pair of a tag string and its type string.
 */
package com.vmware.vcenter.compute;

public class TagAndType
{
    public TagAndType(String tag, String type)
    {
        _tag = tag;
        _type = type;
    }
    public String getTag()
    {
        return _tag;
    }
    public String getType()
    {
        return _type;
    }
    private String _tag;
    private String _type;
}
