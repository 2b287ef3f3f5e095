package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the element order on the wire, and every mapped field must be listed in it or
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanVumSystemConfig", namespace = "urn:vsan", propOrder = {
    "enabled",
    "autoCheckInterval",
    "metadataUpdateInterval",
    "releaseDbLastUpdate"
})
public class VsanVumSystemConfig
    extends DynamicData
{

    // These fields use wrapper types, so null means not set and the element is omitted.
    // isEnabled() returns a Boolean, and unboxing it in a condition throws NullPointerException
    // when it is unset.
    protected Boolean enabled;
    // No range or unit is checked for either interval. Any Integer, including zero or a negative
    // value, is stored and sent as given.
    protected Integer autoCheckInterval;
    protected Integer metadataUpdateInterval;
    // This field is written as xs:dateTime. Calendar fields left undefined, such as the time zone,
    // are left out of the text.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar releaseDbLastUpdate;

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the autoCheckInterval property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAutoCheckInterval() {
        return autoCheckInterval;
    }

    /**
     * Sets the value of the autoCheckInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAutoCheckInterval(Integer value) {
        this.autoCheckInterval = value;
    }

    /**
     * Gets the value of the metadataUpdateInterval property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMetadataUpdateInterval() {
        return metadataUpdateInterval;
    }

    /**
     * Sets the value of the metadataUpdateInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMetadataUpdateInterval(Integer value) {
        this.metadataUpdateInterval = value;
    }

    /**
     * Gets the value of the releaseDbLastUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getReleaseDbLastUpdate() {
        return releaseDbLastUpdate;
    }

    /**
     * Sets the value of the releaseDbLastUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setReleaseDbLastUpdate(XMLGregorianCalendar value) {
        this.releaseDbLastUpdate = value;
    }

}
