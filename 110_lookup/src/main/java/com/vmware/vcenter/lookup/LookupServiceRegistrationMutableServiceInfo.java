package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LookupServiceRegistrationMutableServiceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupServiceRegistrationMutableServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="serviceVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendorNameResourceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vendorNameDefault" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vendorProductInfoResourceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vendorProductInfoDefault" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceEndpoints" type="{urn:lookup}LookupServiceRegistrationEndpoint" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="serviceAttributes" type="{urn:lookup}LookupServiceRegistrationAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="serviceNameResourceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceNameDefault" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceDescriptionResourceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceDescriptionDefault" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceRegistrationMutableServiceInfo", propOrder = {
    "serviceVersion",
    "vendorNameResourceKey",
    "vendorNameDefault",
    "vendorProductInfoResourceKey",
    "vendorProductInfoDefault",
    "serviceEndpoints",
    "serviceAttributes",
    "serviceNameResourceKey",
    "serviceNameDefault",
    "serviceDescriptionResourceKey",
    "serviceDescriptionDefault"
})
@XmlSeeAlso({
    // Naming the subclasses here lets the binding context resolve the create, info and set
    // variants when only this base type appears in a signature.
    LookupServiceRegistrationCommonServiceInfo.class,
    LookupServiceRegistrationSetSpec.class
})
public class LookupServiceRegistrationMutableServiceInfo
    extends DynamicData
{

    // The only required element of this type; every other field may be null and is then left out
    // of the message.
    @XmlElement(required = true)
    protected String serviceVersion;
    protected String vendorNameResourceKey;
    protected String vendorNameDefault;
    protected String vendorProductInfoResourceKey;
    protected String vendorProductInfoDefault;
    // The propOrder above fixes the element order; both lists are placed between the vendor and
    // service name fields, and reordering fields in Java does not change it.
    protected List<LookupServiceRegistrationEndpoint> serviceEndpoints;
    protected List<LookupServiceRegistrationAttribute> serviceAttributes;
    protected String serviceNameResourceKey;
    protected String serviceNameDefault;
    protected String serviceDescriptionResourceKey;
    protected String serviceDescriptionDefault;

    /**
     * Gets the value of the serviceVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceVersion() {
        return serviceVersion;
    }

    /**
     * Sets the value of the serviceVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceVersion(String value) {
        this.serviceVersion = value;
    }

    /**
     * Gets the value of the vendorNameResourceKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorNameResourceKey() {
        return vendorNameResourceKey;
    }

    /**
     * Sets the value of the vendorNameResourceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorNameResourceKey(String value) {
        this.vendorNameResourceKey = value;
    }

    /**
     * Gets the value of the vendorNameDefault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorNameDefault() {
        return vendorNameDefault;
    }

    /**
     * Sets the value of the vendorNameDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorNameDefault(String value) {
        this.vendorNameDefault = value;
    }

    /**
     * Gets the value of the vendorProductInfoResourceKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorProductInfoResourceKey() {
        return vendorProductInfoResourceKey;
    }

    /**
     * Sets the value of the vendorProductInfoResourceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorProductInfoResourceKey(String value) {
        this.vendorProductInfoResourceKey = value;
    }

    /**
     * Gets the value of the vendorProductInfoDefault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorProductInfoDefault() {
        return vendorProductInfoDefault;
    }

    /**
     * Sets the value of the vendorProductInfoDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorProductInfoDefault(String value) {
        this.vendorProductInfoDefault = value;
    }

    /**
     * Gets the value of the serviceEndpoints property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceEndpoints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceEndpoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationEndpoint }
     * 
     * 
     */
    public List<LookupServiceRegistrationEndpoint> getServiceEndpoints() {
        // Created on first access and kept, so this getter never returns null and changes to the
        // returned list go straight into the object that gets sent.
        if (serviceEndpoints == null) {
            serviceEndpoints = new ArrayList<LookupServiceRegistrationEndpoint>();
        }
        return this.serviceEndpoints;
    }

    /**
     * Gets the value of the serviceAttributes property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationAttribute }
     * 
     * 
     */
    public List<LookupServiceRegistrationAttribute> getServiceAttributes() {
        // Same lazy rule as serviceEndpoints; there is no setter, so replacing the contents means
        // clearing this list and adding to it.
        if (serviceAttributes == null) {
            serviceAttributes = new ArrayList<LookupServiceRegistrationAttribute>();
        }
        return this.serviceAttributes;
    }

    /**
     * Gets the value of the serviceNameResourceKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceNameResourceKey() {
        return serviceNameResourceKey;
    }

    /**
     * Sets the value of the serviceNameResourceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceNameResourceKey(String value) {
        this.serviceNameResourceKey = value;
    }

    /**
     * Gets the value of the serviceNameDefault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceNameDefault() {
        return serviceNameDefault;
    }

    /**
     * Sets the value of the serviceNameDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceNameDefault(String value) {
        this.serviceNameDefault = value;
    }

    /**
     * Gets the value of the serviceDescriptionResourceKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceDescriptionResourceKey() {
        return serviceDescriptionResourceKey;
    }

    /**
     * Sets the value of the serviceDescriptionResourceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceDescriptionResourceKey(String value) {
        this.serviceDescriptionResourceKey = value;
    }

    /**
     * Gets the value of the serviceDescriptionDefault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceDescriptionDefault() {
        return serviceDescriptionDefault;
    }

    /**
     * Sets the value of the serviceDescriptionDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceDescriptionDefault(String value) {
        this.serviceDescriptionDefault = value;
    }

}
