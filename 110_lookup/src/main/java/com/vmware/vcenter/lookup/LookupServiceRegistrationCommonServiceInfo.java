package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LookupServiceRegistrationCommonServiceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupServiceRegistrationCommonServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}LookupServiceRegistrationMutableServiceInfo">
 *       &lt;sequence>
 *         &lt;element name="ownerId" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="serviceType" type="{urn:lookup}LookupServiceRegistrationServiceType"/>
 *         &lt;element name="nodeId" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceRegistrationCommonServiceInfo", propOrder = {
    "ownerId",
    "serviceType",
    "nodeId"
})
@XmlSeeAlso({
    // Listing the subclasses lets the binding context know them when only this base type is
    // referenced, so an instance of either can be read and written with its own type.
    LookupServiceRegistrationInfo.class,
    LookupServiceRegistrationCreateSpec.class
})
public class LookupServiceRegistrationCommonServiceInfo
    extends LookupServiceRegistrationMutableServiceInfo
{

    // Required on the wire, but nothing in the setter stops a null, so a missing owner only shows
    // up when the object is marshalled or checked by the server.
    @XmlElement(required = true)
    protected String ownerId;
    @XmlElement(required = true)
    protected LookupServiceRegistrationServiceType serviceType;
    // Optional in the schema, so null here means the element is left out of the message rather
    // than sent empty.
    protected String nodeId;

    /**
     * Gets the value of the ownerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Sets the value of the ownerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerId(String value) {
        this.ownerId = value;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return
     *     possible object is
     *     {@link LookupServiceRegistrationServiceType }
     *     
     */
    public LookupServiceRegistrationServiceType getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupServiceRegistrationServiceType }
     *     
     */
    public void setServiceType(LookupServiceRegistrationServiceType value) {
        this.serviceType = value;
    }

    /**
     * Gets the value of the nodeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Sets the value of the nodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeId(String value) {
        this.nodeId = value;
    }

}
