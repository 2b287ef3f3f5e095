/*
 * Converts between a string map and the JaxbTags list, one JaxbTag per entry, so JAXB can read and
 * write a map as repeated tag elements.
 */
package com.vmware.vise.metadata.impl.jaxb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter to marshal / unmarshal tag map
 */
public class JaxbTagsMapAdapter extends XmlAdapter<JaxbTags, Map<String, String>> {
    
    @Override
    public Map<String, String> unmarshal(JaxbTags jaxbTagMap) throws Exception {
        // A missing container and a null or empty tag list all unmarshal to an immutable empty
        // map, never null.
        if (jaxbTagMap == null) {
            return Collections.emptyMap();
        }
        
        List<JaxbTag> jaxbTags = jaxbTagMap.getTags();
        if (jaxbTags == null || jaxbTags.isEmpty()) {
            return Collections.emptyMap();
        }
        
        Map<String, String> map = new HashMap<String, String>(jaxbTags.size());
        for (JaxbTag tag : jaxbTags) {
            String name = tag.getName();
            String value = tag.getValue();
            
            // A repeated name keeps the last value read, since put overwrites; three tags with two
            // named x give a two-entry map.
            map.put(name, value);
        }
        return map;
    }
    
    @Override
    public JaxbTags marshal(Map<String, String> map) throws Exception {
        // Null and empty maps both marshal to null, the counterpart of unmarshal turning a missing
        // container into an empty map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        
        List<JaxbTag> jaxbTags = new ArrayList<JaxbTag>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            
            JaxbTag jaxbTag = new JaxbTag(name, value);
            jaxbTags.add(jaxbTag);
        }
        
        return new JaxbTags(jaxbTags);
    }
}
