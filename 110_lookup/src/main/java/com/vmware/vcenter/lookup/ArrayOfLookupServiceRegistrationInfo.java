package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Array of LookupServiceRegistrationInfo
 *          
 * 
 * <p>Java class for ArrayOfLookupServiceRegistrationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfLookupServiceRegistrationInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LookupServiceRegistrationInfo" type="{urn:lookup}LookupServiceRegistrationInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLookupServiceRegistrationInfo", propOrder = {
    "lookupServiceRegistrationInfo"
})
public class ArrayOfLookupServiceRegistrationInfo {

    // The explicit name keeps the capitalized schema element LookupServiceRegistrationInfo.
    // Without it JAXB would bind the lowercase field name and miss incoming items.
    @XmlElement(name = "LookupServiceRegistrationInfo")
    protected List<LookupServiceRegistrationInfo> lookupServiceRegistrationInfo;

    /**
     * Gets the value of the lookupServiceRegistrationInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lookupServiceRegistrationInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLookupServiceRegistrationInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationInfo }
     * 
     * 
     */
    public List<LookupServiceRegistrationInfo> getLookupServiceRegistrationInfo() {
        // Created on first access, so callers never get null. The same live list is returned each
        // time; there is no setter, so items must be added here.
        if (lookupServiceRegistrationInfo == null) {
            lookupServiceRegistrationInfo = new ArrayList<LookupServiceRegistrationInfo>();
        }
        return this.lookupServiceRegistrationInfo;
    }

}
