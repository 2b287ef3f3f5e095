package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lookup}ManagedObjectReference"/>
 *         &lt;element name="serviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="createSpec" type="{urn:lookup}LookupServiceRegistrationCreateSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateRequestType", propOrder = {
    "_this",
    "serviceId",
    "createSpec"
})
public class CreateRequestType {

    // required = true only marks the element as mandatory in the schema. The setter does not check
    // for null, and a null field is left out of the XML, so the request is sent without it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Elements are written in propOrder sequence: _this, serviceId, createSpec. Renaming a field
    // means updating propOrder too, or the context fails to build.
    @XmlElement(required = true)
    protected String serviceId;
    // The spec is held by reference, so later changes to that object are also sent.
    @XmlElement(required = true)
    protected LookupServiceRegistrationCreateSpec createSpec;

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
     * Gets the value of the serviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the createSpec property.
     * 
     * @return
     *     possible object is
     *     {@link LookupServiceRegistrationCreateSpec }
     *     
     */
    public LookupServiceRegistrationCreateSpec getCreateSpec() {
        return createSpec;
    }

    /**
     * Sets the value of the createSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupServiceRegistrationCreateSpec }
     *     
     */
    public void setCreateSpec(LookupServiceRegistrationCreateSpec value) {
        this.createSpec = value;
    }

}
