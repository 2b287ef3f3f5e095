package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the accessors, so the null check in getOptions does not run
 * while XML is read. The urn:vsan twin has the same fields in the same order; keep the two in
 * step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostQueryAdvCfgVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "options",
    "includeAllAdvOptions",
    "nonDefaultOnly"
})
public class VsanHostQueryAdvCfgVimRequestType {

    // The element is named _this after the field. The accessors drop the underscore because this
    // is a Java keyword. It is marked required, yet setThis still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<String> options;
    // These are Boolean wrappers, so null leaves the element out rather than sending false.
    protected Boolean includeAllAdvOptions;
    protected Boolean nonDefaultOnly;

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
     * Gets the value of the options property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the options property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOptions() {
        // The list is created on first read, so this never returns null and callers add to it
        // directly. An empty list writes no option elements.
        if (options == null) {
            options = new ArrayList<String>();
        }
        return this.options;
    }

    /**
     * Gets the value of the includeAllAdvOptions property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeAllAdvOptions() {
        return includeAllAdvOptions;
    }

    /**
     * Sets the value of the includeAllAdvOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeAllAdvOptions(Boolean value) {
        this.includeAllAdvOptions = value;
    }

    /**
     * Gets the value of the nonDefaultOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNonDefaultOnly() {
        return nonDefaultOnly;
    }

    /**
     * Sets the value of the nonDefaultOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNonDefaultOnly(Boolean value) {
        this.nonDefaultOnly = value;
    }

}
