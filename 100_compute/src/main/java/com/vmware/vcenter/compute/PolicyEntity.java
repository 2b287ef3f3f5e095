/*
 * Pairs a policy's structure with an integer entity id and the list of tag/type pairs attached to
 * it. The list is kept as the same reference passed in.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Structure;

import java.util.List;

public class PolicyEntity
{
    public PolicyEntity(Structure info, int entityId, List<TagAndType> ty )
    {
        _info = info;
        _entityId = entityId;
        _tagsAndTypes = ty;
    }
    
    public List<TagAndType> getTagsAndTypes()
    {
        return _tagsAndTypes;
    }
    
    public Structure getInfo()
    {
        return _info;
    }
    
    public int getEntityId()
    {
        return _entityId;
    }
    
    private int _entityId;
    private Structure _info;
    private List<TagAndType> _tagsAndTypes;
}
