package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LookupServiceRegistrationFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupServiceRegistrationFilter">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="siteId" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="nodeId" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="serviceType" type="{urn:lookup}LookupServiceRegistrationServiceType" minOccurs="0"/>
 *         &lt;element name="endpointType" type="{urn:lookup}LookupServiceRegistrationEndpointType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceRegistrationFilter", propOrder = {
    "siteId",
    "nodeId",
    "serviceType",
    "endpointType"
})
public class LookupServiceRegistrationFilter
    extends DynamicData
{

    // Every criterion is optional; a field left null adds no condition, so a filter with all four
    // null places no restriction.
    protected String siteId;
    protected String nodeId;
    protected LookupServiceRegistrationServiceType serviceType;
    // Holds the structured endpoint type, not the LookupServiceEndpointEndpointProtocol enum; its
    // protocol field is a free-form string.
    protected LookupServiceRegistrationEndpointType endpointType;

    /**
     * Gets the value of the siteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Sets the value of the siteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteId(String value) {
        this.siteId = value;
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

}
