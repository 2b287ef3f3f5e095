package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LookupServiceRegistrationEndpoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupServiceRegistrationEndpoint">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="endpointType" type="{urn:lookup}LookupServiceRegistrationEndpointType"/>
 *         &lt;element name="sslTrust" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="endpointAttributes" type="{urn:lookup}LookupServiceRegistrationAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceRegistrationEndpoint", propOrder = {
    "url",
    "endpointType",
    "sslTrust",
    "endpointAttributes"
})
public class LookupServiceRegistrationEndpoint
    extends DynamicData
{

    // Kept as a plain String even though the schema type is anyURI, so no URL syntax is checked on
    // set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;
    @XmlElement(required = true)
    protected LookupServiceRegistrationEndpointType endpointType;
    // Both lists stay null until their getter is first called; a null list and an empty list both
    // produce no elements on the wire.
    protected List<String> sslTrust;
    protected List<LookupServiceRegistrationAttribute> endpointAttributes;

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the endpointType property.
     * 
     * @return
     *     possible object is
     *     {@link LookupServiceRegistrationEndpointType }
     *     
     */
    public LookupServiceRegistrationEndpointType getEndpointType() {
        return endpointType;
    }

    /**
     * Sets the value of the endpointType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupServiceRegistrationEndpointType }
     *     
     */
    public void setEndpointType(LookupServiceRegistrationEndpointType value) {
        this.endpointType = value;
    }

    /**
     * Gets the value of the sslTrust property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sslTrust property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSslTrust().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSslTrust() {
        // Lazy creation means the getter never returns null, and the returned list is the field
        // itself, so callers add entries to it directly rather than through a setter.
        if (sslTrust == null) {
            sslTrust = new ArrayList<String>();
        }
        return this.sslTrust;
    }

    /**
     * Gets the value of the endpointAttributes property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the endpointAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEndpointAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LookupServiceRegistrationAttribute }
     * 
     * 
     */
    public List<LookupServiceRegistrationAttribute> getEndpointAttributes() {
        // Same lazy rule as sslTrust: first call creates and keeps an empty list, later calls
        // return that same list.
        if (endpointAttributes == null) {
            endpointAttributes = new ArrayList<LookupServiceRegistrationAttribute>();
        }
        return this.endpointAttributes;
    }

}
