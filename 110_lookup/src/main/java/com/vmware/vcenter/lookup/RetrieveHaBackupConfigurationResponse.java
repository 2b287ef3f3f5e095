package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lookup}LookupHaBackupNodeConfiguration"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveHaBackupConfigurationResponse")
public class RetrieveHaBackupConfigurationResponse {

    // The single result element of the response. The required flag documents the schema but is not
    // enforced, so an unmarshalled reply with no returnval leaves this field null.
    @XmlElement(required = true)
    protected LookupHaBackupNodeConfiguration returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link LookupHaBackupNodeConfiguration }
     *     
     */
    public LookupHaBackupNodeConfiguration getReturnval() {
        // Callers should expect null when the reply omitted returnval. The configuration object is
        // returned by reference, not copied.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link LookupHaBackupNodeConfiguration }
     *     
     */
    public void setReturnval(LookupHaBackupNodeConfiguration value) {
        // Stored by reference, so later changes to the passed object show up when marshalling.
        this.returnval = value;
    }

}
