package com.fennerix.discovery.probe.vmware;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//Cached copy of an ObjectContent, properties keyed by name
public class CachedObjectContent{
    
    Map<String, DynamicProperty> propSet = new HashMap<String, DynamicProperty>();
    public CachedObjectContent(ObjectContent objectContent){
        
        // A null content or property set gives an empty cache entry instead of failing.
        if(objectContent != null && objectContent.getPropSet() != null){
            for(DynamicProperty dp : objectContent.getPropSet()){
                // Property names are unique keys, so a repeated name keeps the last value.
                propSet.put(dp.getName(), dp);
            }
        }

    }
    
    public Collection<DynamicProperty> getProperties(){
        return propSet.values();
    }
    public DynamicProperty[] getProperties(String[] paths) {
        List<DynamicProperty> dps = new ArrayList<DynamicProperty>();
        for(String key : paths){
            dps.add(propSet.get(key));
        }
        return dps.toArray(new DynamicProperty[0]);
    }
}
