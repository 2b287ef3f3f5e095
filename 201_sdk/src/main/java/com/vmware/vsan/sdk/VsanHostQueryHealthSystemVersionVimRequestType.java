package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are written in propOrder, _this first and then displayVersion. The urn:vsan twin carries
 * the same two fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostQueryHealthSystemVersionVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "displayVersion"
})
public class VsanHostQueryHealthSystemVersionVimRequestType {

    // This is named _this because this is a keyword. It is required by the schema, but setThis
    // does not check for null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Null leaves the element out; only an explicit true or false is sent.
    protected Boolean displayVersion;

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
     * Gets the value of the displayVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisplayVersion() {
        return displayVersion;
    }

    /**
     * Sets the value of the displayVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisplayVersion(Boolean value) {
        this.displayVersion = value;
    }

}
