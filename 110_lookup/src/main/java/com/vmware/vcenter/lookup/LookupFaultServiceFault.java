package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Lookup service fault
 *          
 * 
 * <p>Java class for LookupFaultServiceFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupFaultServiceFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}MethodFault">
 *       &lt;sequence>
 *         &lt;element name="errorMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupFaultServiceFault", propOrder = {
    "errorMessage"
})
@XmlSeeAlso({
    // These subtypes join the JAXB context with this class, so a fault detail whose xsi:type names
    // one of them unmarshals as that subtype rather than this base.
    LookupFaultEntryExistsFault.class,
    LookupFaultEntryNotFoundFault.class,
    LookupFaultUnsupportedSiteFault.class
})
public class LookupFaultServiceFault
    extends MethodFault
{

    // Optional and may be null. Subclasses inherit it, and it is written before their own
    // elements.
    protected String errorMessage;

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
