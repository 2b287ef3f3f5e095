package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Array of LookupServiceRegistrationEndpoint
 *          
 * 
 * <p>Java class for ArrayOfLookupServiceRegistrationEndpoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfLookupServiceRegistrationEndpoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LookupServiceRegistrationEndpoint" type="{urn:lookup}LookupServiceRegistrationEndpoint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLookupServiceRegistrationEndpoint", propOrder = {
    "lookupServiceRegistrationEndpoint"
})
public class ArrayOfLookupServiceRegistrationEndpoint {

    // The explicit name keeps the capitalized schema element LookupServiceRegistrationEndpoint.
    // Without it JAXB would bind the lowercase field name and not match incoming elements.
    @XmlElement(name = "LookupServiceRegistrationEndpoint")
    protected List<LookupServiceRegistrationEndpoint> lookupServiceRegistrationEndpoint;

    /**
     * Gets the value of the lookupServiceRegistrationEndpoint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lookupServiceRegistrationEndpoint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLookupServiceRegistrationEndpoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationEndpoint }
     * 
     * 
     */
    public List<LookupServiceRegistrationEndpoint> getLookupServiceRegistrationEndpoint() {
        // Created on first access, so callers never get null. The same live list is returned each
        // time, and adding to it is the only way to fill it.
        if (lookupServiceRegistrationEndpoint == null) {
            lookupServiceRegistrationEndpoint = new ArrayList<LookupServiceRegistrationEndpoint>();
        }
        return this.lookupServiceRegistrationEndpoint;
    }

}
