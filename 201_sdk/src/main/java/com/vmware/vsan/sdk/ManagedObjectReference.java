package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ManagedObjectReference complex type: the id of a managed object as element text
 * and its type as the type attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagedObjectReference", namespace = "urn:vsan", propOrder = {
    "value"
})
public class ManagedObjectReference {

    // The id is the element's text, not a child element, so propOrder lists only this field.
    @XmlValue
    protected String value;
    // The type travels as the "type" attribute; both id and type are needed to name a managed
    // object.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }
}
