package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *      Fetch host connection information
 *
 * <p>Java class for BatchQueryConnectInfoVsanRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueryConnectInfoVsanRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vsan}ManagedObjectReference"/>
 *         &lt;element name="hostSpecs" type="{urn:vim25}HostConnectSpec" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueryConnectInfoVsanRequestType", namespace = "urn:vsan", propOrder = {
    "_this",
    "hostSpecs"
})
public class BatchQueryConnectInfoVsanRequestType {

    // A required target reference, typed in urn:vsan here. Under field access these field names
    // are the binding keys and must match propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema sets no minOccurs, so at least one host spec is expected. Each entry becomes one
    // hostSpecs element, in list order.
    protected List<HostConnectSpec> hostSpecs;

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
     * Gets the value of the hostSpecs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostSpecs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostSpecs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostConnectSpec }
     * 
     * 
     */
    public List<HostConnectSpec> getHostSpecs() {
        // Created on first access so callers can add to it without a null check. There is no
        // setter, so the list is always filled in place.
        if (hostSpecs == null) {
            hostSpecs = new ArrayList<HostConnectSpec>();
        }
        return this.hostSpecs;
    }

}
