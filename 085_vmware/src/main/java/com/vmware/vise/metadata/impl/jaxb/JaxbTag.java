/*
 * Holds one name/value pair for XML binding: the name is written as an attribute and the value as
 * the element text, and the no-argument constructor plus setters let JAXB fill it when reading.
 */
package com.vmware.vise.metadata.impl.jaxb;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * Jaxb representation for a tag. All tags will be exported with @XmlValue
 */
public class JaxbTag {
    
    private String _name;
    
    private String _value;
    
    public JaxbTag() {
    }
    
    public JaxbTag(String name, String value) {
        _name = name;
        _value = value;
    }
    
    @XmlAttribute
    public String getName() {
        return _name;
    }
    
    public void setName(String key) {
        _name = key;
    }
    
    @XmlValue
    public String getValue() {
        return _value;
    }
    
    public void setValue(String value) {
        _value = value;
    }
}
