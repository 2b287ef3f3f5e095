package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this class through its fields, not its getters and setters, and propOrder fixes the
 * XML element order in the urn:vsan namespace; renaming a field or reordering the list changes
 * what is written and accepted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "VsanWhatifCapacity",
        namespace = "urn:vsan",
        propOrder = {
                "totalWhatifCapacityB",
                "freeWhatifCapacityB",
                "storagePolicy",
                "isSatisfiable"
        }
)
public class VsanWhatifCapacity
    extends DynamicData
{

    // Primitive longs are always marshalled, so an unset capacity goes out as 0 rather than being
    // omitted.
    protected long totalWhatifCapacityB;
    protected long freeWhatifCapacityB;
    // Marked required in the schema, yet nothing here rejects null; callers must set a policy
    // before marshalling.
    @XmlElement(required = true)
    protected VirtualMachineProfileSpec storagePolicy;
    // Primitive boolean defaults to false, so an unset flag reads as not satisfiable.
    protected boolean isSatisfiable;

    /**
     * Gets the value of the totalWhatifCapacityB property.
     * 
     */
    public long getTotalWhatifCapacityB() {
        return totalWhatifCapacityB;
    }

    /**
     * Sets the value of the totalWhatifCapacityB property.
     * 
     */
    public void setTotalWhatifCapacityB(long value) {
        this.totalWhatifCapacityB = value;
    }

    /**
     * Gets the value of the freeWhatifCapacityB property.
     * 
     */
    public long getFreeWhatifCapacityB() {
        return freeWhatifCapacityB;
    }

    /**
     * Sets the value of the freeWhatifCapacityB property.
     * 
     */
    public void setFreeWhatifCapacityB(long value) {
        this.freeWhatifCapacityB = value;
    }

    /**
     * Gets the value of the storagePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineProfileSpec }
     *     
     */
    public VirtualMachineProfileSpec getStoragePolicy() {
        return storagePolicy;
    }

    /**
     * Sets the value of the storagePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineProfileSpec }
     *     
     */
    public void setStoragePolicy(VirtualMachineProfileSpec value) {
        this.storagePolicy = value;
    }

    /**
     * Gets the value of the isSatisfiable property.
     * 
     */
    public boolean isIsSatisfiable() {
        return isSatisfiable;
    }

    /**
     * Sets the value of the isSatisfiable property.
     * 
     */
    public void setIsSatisfiable(boolean value) {
        this.isSatisfiable = value;
    }

}
