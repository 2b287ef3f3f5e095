package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests the RetrieveVStorageObjectAssociationsVsan operation.
 * 
 * <p>Java class for RetrieveVStorageObjectAssociationsVsanRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveVStorageObjectAssociationsVsanRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vsan}ManagedObjectReference"/>
 *         &lt;element name="ids" type="{urn:vim25}RetrieveVStorageObjSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveVStorageObjectAssociationsVsanRequestType", namespace = "urn:vsan", propOrder = {
    "_this",
    "ids"
})
public class RetrieveVStorageObjectAssociationsVsanRequestType {

    // Field access keeps the element name "_this" under urn:vsan. propOrder writes it before the
    // ids entries, so both names must stay in propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Each entry is a RetrieveVStorageObjSpec, even though this request type is bound to urn:vsan.
    // An absent list and an empty list both produce no ids elements, matching minOccurs="0".
    protected List<RetrieveVStorageObjSpec> ids;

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
     * Gets the value of the ids property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ids property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RetrieveVStorageObjSpec }
     * 
     * 
     */
    public List<RetrieveVStorageObjSpec> getIds() {
        // The getter is the only way to populate the list, since there is no setter. It never
        // returns null, and whatever callers add to the returned list is sent. A read on a new
        // object leaves an empty list behind, which is harmless on output.
        if (ids == null) {
            ids = new ArrayList<RetrieveVStorageObjSpec>();
        }
        return this.ids;
    }

}
