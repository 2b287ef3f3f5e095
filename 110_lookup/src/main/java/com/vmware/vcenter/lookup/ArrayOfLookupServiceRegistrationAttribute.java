package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Array of LookupServiceRegistrationAttribute
 *          
 * 
 * <p>Java class for ArrayOfLookupServiceRegistrationAttribute complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfLookupServiceRegistrationAttribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LookupServiceRegistrationAttribute" type="{urn:lookup}LookupServiceRegistrationAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLookupServiceRegistrationAttribute", propOrder = {
    "lookupServiceRegistrationAttribute"
})
public class ArrayOfLookupServiceRegistrationAttribute {

    // The schema element name is capitalized and the field is not. This explicit name keeps the
    // XML element as LookupServiceRegistrationAttribute; without it JAXB would expect a lowercase
    // element and skip incoming items.
    @XmlElement(name = "LookupServiceRegistrationAttribute")
    protected List<LookupServiceRegistrationAttribute> lookupServiceRegistrationAttribute;

    /**
     * Gets the value of the lookupServiceRegistrationAttribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lookupServiceRegistrationAttribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLookupServiceRegistrationAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationAttribute }
     * 
     * 
     */
    public List<LookupServiceRegistrationAttribute> getLookupServiceRegistrationAttribute() {
        // Created on first access so items can be added without a setter. The same instance is
        // returned each time, so edits go straight into this object.
        if (lookupServiceRegistrationAttribute == null) {
            lookupServiceRegistrationAttribute = new ArrayList<LookupServiceRegistrationAttribute>();
        }
        return this.lookupServiceRegistrationAttribute;
    }

}
