package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lookup}ManagedObjectReference"/>
 *         &lt;element name="serviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceSpec" type="{urn:lookup}LookupServiceRegistrationSetSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRequestType", propOrder = {
    "_this",
    "serviceId",
    "serviceSpec"
})
public class SetRequestType {

    // The elements are marshalled in propOrder: _this, serviceId, serviceSpec. Changing that order
    // changes the XML sequence the schema expects.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A plain string with no format check on the client. It is marshalled as an element even if
    // empty, and omitted if null.
    @XmlElement(required = true)
    protected String serviceId;
    // The field is named serviceSpec, but it is marshalled as an element of type
    // LookupServiceRegistrationSetSpec.
    @XmlElement(required = true)
    protected LookupServiceRegistrationSetSpec serviceSpec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // Null until set or unmarshalled. The underscore is dropped in the property name.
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
        // No validation, and a null value omits the element.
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
        // May be null or empty, and this class does not check it.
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
        // Stored as given, and an empty string is still sent as an empty element.
        this.serviceId = value;
    }

    /**
     * Gets the value of the serviceSpec property.
     * 
     * @return
     *     possible object is
     *     {@link LookupServiceRegistrationSetSpec }
     *     
     */
    public LookupServiceRegistrationSetSpec getServiceSpec() {
        // Returned by reference, not copied.
        return serviceSpec;
    }

    /**
     * Sets the value of the serviceSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupServiceRegistrationSetSpec }
     *     
     */
    public void setServiceSpec(LookupServiceRegistrationSetSpec value) {
        // Stored by reference, so later changes to the spec affect what is marshalled.
        this.serviceSpec = value;
    }

}
