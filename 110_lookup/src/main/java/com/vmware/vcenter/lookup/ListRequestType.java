package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lookup}ManagedObjectReference"/>
 *         &lt;element name="filterCriteria" type="{urn:lookup}LookupServiceRegistrationFilter" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListRequestType", propOrder = {
    "_this",
    "filterCriteria"
})
public class ListRequestType {

    // Marked required, but setThis accepts null, and a null field is left out of the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Not marked required, matching minOccurs="0". Leaving it null omits the filterCriteria
    // element entirely.
    protected LookupServiceRegistrationFilter filterCriteria;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the filterCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link LookupServiceRegistrationFilter }
     *     
     */
    public LookupServiceRegistrationFilter getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * Sets the value of the filterCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupServiceRegistrationFilter }
     *     
     */
    public void setFilterCriteria(LookupServiceRegistrationFilter value) {
        this.filterCriteria = value;
    }

}
