package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Lookup service updating service from wrong mode
 *          
 * 
 * <p>Java class for LookupFaultUnsupportedSiteFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupFaultUnsupportedSiteFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}LookupFaultServiceFault">
 *       &lt;sequence>
 *         &lt;element name="operatingSite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestedSite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupFaultUnsupportedSiteFault", propOrder = {
    "operatingSite",
    "requestedSite"
})
public class LookupFaultUnsupportedSiteFault
    extends LookupFaultServiceFault
{

    // Required in the schema. It is written after the inherited errorMessage and before
    // requestedSite. Nothing here rejects null, and a null field is left out of the XML.
    @XmlElement(required = true)
    protected String operatingSite;
    // Also required and written last. Keep both names in propOrder if either field is renamed, or
    // the JAXB context fails to build.
    @XmlElement(required = true)
    protected String requestedSite;

    /**
     * Gets the value of the operatingSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatingSite() {
        return operatingSite;
    }

    /**
     * Sets the value of the operatingSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatingSite(String value) {
        this.operatingSite = value;
    }

    /**
     * Gets the value of the requestedSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedSite() {
        return requestedSite;
    }

    /**
     * Sets the value of the requestedSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedSite(String value) {
        this.requestedSite = value;
    }

}
