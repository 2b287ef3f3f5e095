package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests the RetrieveVStorageObjectAssociationsVim operation.
 * 
 * <p>Java class for RetrieveVStorageObjectAssociationsVimRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveVStorageObjectAssociationsVimRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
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
@XmlType(name = "RetrieveVStorageObjectAssociationsVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "ids"
})
public class RetrieveVStorageObjectAssociationsVimRequestType {

    // Field access binds the element as "_this", underscore included. propOrder writes it before
    // the ids entries.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // There is no annotation and no setter. The list maps to zero or more repeated ids elements,
    // and a null list and an empty list marshal identically, as no ids elements at all.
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
        // Creating the list lazily means this getter never returns null. Callers add specs
        // straight to the returned live list. Merely reading it on a fresh object installs an
        // empty list, which still marshals to nothing.
        if (ids == null) {
            ids = new ArrayList<RetrieveVStorageObjSpec>();
        }
        return this.ids;
    }

}
