package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the urn:vim25 type of the same name through its fields, so the getters are not used
 * when marshalling. Elements are written in propOrder order, and each bound field must be listed
 * there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanQuerySpaceUsageVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "cluster",
    "storagePolicies",
    "whatifCapacityOnly"
})
public class VsanQuerySpaceUsageVimRequestType {

    // Written as the element _this, named after the field. Required in the schema only; null is
    // not rejected unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference cluster;
    protected List<VirtualMachineProfileSpec> storagePolicies;
    // Null leaves the element out, which is not the same as sending false.
    protected Boolean whatifCapacityOnly;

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
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCluster(ManagedObjectReference value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the storagePolicies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storagePolicies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStoragePolicies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineProfileSpec }
     * 
     * 
     */
    public List<VirtualMachineProfileSpec> getStoragePolicies() {
        // Never returns null: the list is made on first access and kept. Whether left null or
        // empty, it writes no elements.
        if (storagePolicies == null) {
            storagePolicies = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.storagePolicies;
    }

    /**
     * Gets the value of the whatifCapacityOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWhatifCapacityOnly() {
        return whatifCapacityOnly;
    }

    /**
     * Sets the value of the whatifCapacityOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWhatifCapacityOnly(Boolean value) {
        this.whatifCapacityOnly = value;
    }

}
