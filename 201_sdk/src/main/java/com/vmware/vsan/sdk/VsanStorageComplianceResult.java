package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for VsanStorageComplianceResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanStorageComplianceResult", propOrder = {
    "checkTime",
    "profile",
    "objectUUID",
    "complianceStatus",
    "mismatch",
    "violatedPolicies",
    "operationalStatus",
    "objPolicyGenerationId"
})
public class VsanStorageComplianceResult extends DynamicData {

    // Bound as xsd:dateTime. The setter keeps the given calendar object, so changing that object
    // later changes this result.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar checkTime;
    protected String profile;
    protected String objectUUID;
    // Required by the schema, but the setter accepts null and nothing here checks it.
    @XmlElement(required = true)
    protected String complianceStatus;
    // Primitive, so it defaults to false and is always written; an absent element reads the same
    // as an explicit false.
    protected boolean mismatch;
    protected List<VsanStoragePolicyStatus> violatedPolicies;
    protected VsanStorageOperationalStatus operationalStatus;
    // Qualified with urn:vsan, unlike the other fields of this type.
    @XmlElement(namespace = "urn:vsan")
    protected String objPolicyGenerationId;

    /**
     * Gets the value of the checkTime property.
     */
    public XMLGregorianCalendar getCheckTime() {
        return checkTime;
    }

    /**
     * Sets the value of the checkTime property.
     */
    public void setCheckTime(XMLGregorianCalendar value) {
        this.checkTime = value;
    }

    /**
     * Gets the value of the profile property.
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     */
    public void setProfile(String value) {
        this.profile = value;
    }

    /**
     * Gets the value of the objectUUID property.
     */
    public String getObjectUUID() {
        return objectUUID;
    }

    /**
     * Sets the value of the objectUUID property.
     */
    public void setObjectUUID(String value) {
        this.objectUUID = value;
    }

    /**
     * Gets the value of the complianceStatus property.
     */
    public String getComplianceStatus() {
        return complianceStatus;
    }

    /**
     * Sets the value of the complianceStatus property.
     */
    public void setComplianceStatus(String value) {
        this.complianceStatus = value;
    }

    /**
     * Gets the value of the mismatch property.
     */
    public boolean isMismatch() {
        return mismatch;
    }

    /**
     * Sets the value of the mismatch property.
     */
    public void setMismatch(boolean value) {
        this.mismatch = value;
    }

    /**
     * Gets the value of the violatedPolicies property.
     */
    public List<VsanStoragePolicyStatus> getViolatedPolicies() {
        // Created on first call and returned live. With no setter, callers add violations to this
        // list directly; empty and absent are not distinguished.
        if (violatedPolicies == null) {
            violatedPolicies = new ArrayList<VsanStoragePolicyStatus>();
        }
        return this.violatedPolicies;
    }

    /**
     * Gets the value of the operationalStatus property.
     */
    public VsanStorageOperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     */
    public void setOperationalStatus(VsanStorageOperationalStatus value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the objPolicyGenerationId property.
     */
    public String getObjPolicyGenerationId() {
        return objPolicyGenerationId;
    }

    /**
     * Sets the value of the objPolicyGenerationId property.
     */
    public void setObjPolicyGenerationId(String value) {
        this.objPolicyGenerationId = value;
    }

}
