package com.vmware.vise.metadata.impl.jaxb;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Container class for holding individual tag objects in a list
 */
public class JaxbTags {
    
    /**
     * Each entry is written as a repeated "tag" element. The list may be null when nothing was
     * read.
     */
    private List<JaxbTag> _tags;
    
    public JaxbTags() {
    }
    
    /**
     * Holds the given list itself, not a copy.
     */
    public JaxbTags(List<JaxbTag> tags) {
        _tags = tags;
    }
    
    @XmlElement(name = "tag")
    public List<JaxbTag> getTags() {
        return _tags;
    }
    
    public void setTags(List<JaxbTag> tags) {
        _tags = tags;
    }
}
