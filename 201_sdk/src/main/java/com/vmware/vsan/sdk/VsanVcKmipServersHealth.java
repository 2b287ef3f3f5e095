package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for VsanVcKmipServersHealth complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanVcKmipServersHealth", namespace = "urn:vsan", propOrder = {
    "health",
    "error",
    "kmsProviderId",
    "kmsHealth",
    "clientCertHealth",
    "clientCertExpireDate",
    "isAwsKms",
    "cmkHealth"
})
public class VsanVcKmipServersHealth extends DynamicData {

    // All fields here are optional; any left null is simply omitted when marshalled.
    protected String health;
    // Null when no fault is reported.
    protected LocalizedMethodFault error;
    protected String kmsProviderId;
    protected List<VsanKmsHealth> kmsHealth;
    protected String clientCertHealth;
    // Bound as xsd:dateTime. The setter keeps the caller's calendar object, so later changes to it
    // show up here.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar clientCertExpireDate;
    // Null omits the element. The getter is named isIsAwsKms() because the property name already
    // starts with "is".
    protected Boolean isAwsKms;
    protected String cmkHealth;

    /**
     * Gets the value of the health property.
     */
    public String getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     */
    public void setHealth(String value) {
        this.health = value;
    }

    /**
     * Gets the value of the error property.
     */
    public LocalizedMethodFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(LocalizedMethodFault value) {
        this.error = value;
    }

    /**
     * Gets the value of the kmsProviderId property.
     */
    public String getKmsProviderId() {
        return kmsProviderId;
    }

    /**
     * Sets the value of the kmsProviderId property.
     */
    public void setKmsProviderId(String value) {
        this.kmsProviderId = value;
    }

    /**
     * Gets the value of the kmsHealth property.
     */
    public List<VsanKmsHealth> getKmsHealth() {
        // Created on first call and returned live. There is no setter, so callers add entries
        // here; empty and absent read the same.
        if (kmsHealth == null) {
            kmsHealth = new ArrayList<VsanKmsHealth>();
        }
        return this.kmsHealth;
    }

    /**
     * Gets the value of the clientCertHealth property.
     */
    public String getClientCertHealth() {
        return clientCertHealth;
    }

    /**
     * Sets the value of the clientCertHealth property.
     */
    public void setClientCertHealth(String value) {
        this.clientCertHealth = value;
    }

    /**
     * Gets the value of the clientCertExpireDate property.
     */
    public XMLGregorianCalendar getClientCertExpireDate() {
        return clientCertExpireDate;
    }

    /**
     * Sets the value of the clientCertExpireDate property.
     */
    public void setClientCertExpireDate(XMLGregorianCalendar value) {
        this.clientCertExpireDate = value;
    }

    /**
     * Gets the value of the isAwsKms property.
     */
    public Boolean isIsAwsKms() {
        return isAwsKms;
    }

    /**
     * Sets the value of the isAwsKms property.
     */
    public void setIsAwsKms(Boolean value) {
        this.isAwsKms = value;
    }

    /**
     * Gets the value of the cmkHealth property.
     */
    public String getCmkHealth() {
        return cmkHealth;
    }

    /**
     * Sets the value of the cmkHealth property.
     */
    public void setCmkHealth(String value) {
        this.cmkHealth = value;
    }

}
