package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements follow propOrder. A renamed field must be renamed there too, or JAXB rejects the type
 * when the context is built. The urn:vsan twin must match field for field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostQueryObjectHealthSummaryVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "objUuids",
    "includeObjUuids",
    "localHostOnly",
    "includeNonComplianceObjDetail"
})
public class VsanHostQueryObjectHealthSummaryVimRequestType {

    // The element name is the field name, _this, because this is a keyword. It is required, though
    // setThis accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Unlike options in the advanced-config request, this list is optional. Null and an empty list
    // both write no objUuids elements.
    protected List<String> objUuids;
    // All three flags are wrappers, so null omits the element and the receiving side decides the
    // default.
    protected Boolean includeObjUuids;
    protected Boolean localHostOnly;
    protected Boolean includeNonComplianceObjDetail;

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
     * Gets the value of the objUuids property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objUuids property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObjUuids().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getObjUuids() {
        // The list is created lazily, so this never returns null; the returned list is the live
        // field, not a copy.
        if (objUuids == null) {
            objUuids = new ArrayList<String>();
        }
        return this.objUuids;
    }

    /**
     * Gets the value of the includeObjUuids property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeObjUuids() {
        return includeObjUuids;
    }

    /**
     * Sets the value of the includeObjUuids property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeObjUuids(Boolean value) {
        this.includeObjUuids = value;
    }

    /**
     * Gets the value of the localHostOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLocalHostOnly() {
        return localHostOnly;
    }

    /**
     * Sets the value of the localHostOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLocalHostOnly(Boolean value) {
        this.localHostOnly = value;
    }

    /**
     * Gets the value of the includeNonComplianceObjDetail property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeNonComplianceObjDetail() {
        return includeNonComplianceObjDetail;
    }

    /**
     * Sets the value of the includeNonComplianceObjDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeNonComplianceObjDetail(Boolean value) {
        this.includeNonComplianceObjDetail = value;
    }

}
